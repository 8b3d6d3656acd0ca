/*
 * Orders GameType values by the order in which their enum constants are declared.
 */
package app.lobby2;

import io.brivalia.client.ui.util.GameType;

import java.util.Comparator;

public final class GameTypeComparator<T> implements Comparator {

    @Override
    public final int compare(final Object p0, final Object p1) {
        // Both arguments must be GameType; any other type throws ClassCastException, and null
        // throws on ordinal.
        final GameType holdem = (GameType)p0;

        final int value = (int)holdem.ordinal();
        final GameType omaha = (GameType)p1;

        final int value2 = (int)omaha.ordinal();

        final int n = kotlin.comparisons.ComparisonsKt.compareValues(value, value2);

        return n;

    }
}

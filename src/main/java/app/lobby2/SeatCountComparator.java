/*
 * Sorts TournamentElement items by start date, ascending, with compareValues, which ranks null
 * before any non-null date; any other element type throws ClassCastException.
 */
package app.lobby2;

import app.tournament.TournamentElement;
import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class SeatCountComparator<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        return ComparisonsKt.compareValues(((TournamentElement) t).getStartDate(), ((TournamentElement) t2).getStartDate());
    }
}

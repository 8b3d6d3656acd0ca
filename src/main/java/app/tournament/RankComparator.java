/*
 * Orders Prize objects by ascending getFromPlace through Kotlin's compareValues, where null sorts
 * first.
 */
package app.tournament;

import app.tournament.mtt.Prize;

import java.util.Comparator;

public final class RankComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((Prize) first).getFromPlace(), ((Prize) second).getFromPlace());
    }
}

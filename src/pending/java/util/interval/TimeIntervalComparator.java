/*
 * Orders IntervalEntry objects by their key field using Comparisons.compareValues; any other
 * element type fails the cast.
 */
package util.interval;

import java.util.Comparator;

public final class TimeIntervalComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return comparisons.Comparisons.compareValues(((IntervalEntry) obj).key, ((IntervalEntry) obj2).key);
    }
}

/*
 * Orders Area objects by ascending getOrder value through Kotlin compareValues; any argument that
 * is not an Area throws ClassCastException.
 */
package app.soltetia;

import app.lobby2.Area;

import java.util.Comparator;

public final class DateComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object t, Object t2) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((Area) t).getOrder(), ((Area) t2).getOrder());
    }
}

/*
 * Decides whether a value counts as non-negative for sorting, which only RAKE and WINNINGS sorting
 * can report.
 */
package app.gamedata;

import io.brivalia.client.ui.gamedata.GameDataSortedBy;

public final class GameDataUtilsKt {
    public static boolean isNonNegativeForSort(GameDataSortedBy sortedBy, Long value) {
        boolean result = false;
        // Examples: RAKE with a null value gives true, WINNINGS with -5 gives false, and any other
        // sort gives false whatever the value.
        switch (sortedBy) {
            case RAKE:
            case WINNINGS:
                // a missing value counts as zero
                if ((value != null ? value.longValue() : 0L) >= 0L) {
                    result = true;
                }
                break;
            default:
                break;
        }
        return result;
    }
}

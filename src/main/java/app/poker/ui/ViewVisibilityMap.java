/*
 * Table mapping each ViewVisibility ordinal to a small code: VISIBLE gives 1, INVISIBLE gives 2,
 * GONE gives 3, and any other constant gives 0.
 */
package app.poker.ui;

import io.brivalia.client.ui.util.ViewVisibility;

public final class ViewVisibilityMap {
    public static final int[] $SwitchMap$io$brivalia$client$ui$util$ViewVisibility;

    static {
        int[] mapping = new int[ViewVisibility.values().length];
        // Each entry has its own guard, so a constant missing at run time raises NoSuchFieldError
        // only for that entry and the rest of the table still loads.
        try {
            mapping[ViewVisibility.VISIBLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ViewVisibility.INVISIBLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ViewVisibility.GONE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$io$brivalia$client$ui$util$ViewVisibility = mapping;
    }
}

package app.adapters;

import android.view.View;

/**
 * Binding adapters: the welcome screen's binding marks its second button as highlighted.
 */
public final class ViewAdapters {
    private ViewAdapters() {
    }

    /** A highlighted view shows its selected state. */
    public static void setHighlighted(View view, boolean highlighted) {
        view.setSelected(highlighted);
    }
}

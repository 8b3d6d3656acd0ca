/*
 * Immutable holder exposing one AutoResizeTextView through a final field assigned at construction.
 */
package widget;

import io.brivalia.client.ui.widget.AutoResizeTextView;

public final class AutoResizeTextViewHolder {
    public final AutoResizeTextView textView;

    public AutoResizeTextViewHolder(AutoResizeTextView textView) {
        this.textView = textView;
    }
}

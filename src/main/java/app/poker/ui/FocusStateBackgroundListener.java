/*
 * Focus listener that picks one of three background resources from the focus state and a
 * highlighted flag fixed at construction.
 */
package app.poker.ui;

import android.view.View;

public final class FocusStateBackgroundListener implements View.OnFocusChangeListener {
    public final boolean highlighted;

    public FocusStateBackgroundListener(boolean highlighted) {
        this.highlighted = highlighted;
    }

    /**
     * When the listener is not highlighted, focus chooses between two different resources, one for
     * focused and one for unfocused.
     */
    @Override
    public final void onFocusChange(View $this$onFocusChange, boolean hasFocus) {
        // The highlighted background is the same whether focused or not.
        $this$onFocusChange.setBackgroundResource(
                hasFocus
                        ? (highlighted ? 2131165481 : 2131165482)
                        : (highlighted ? 2131165481 : 2131165483)
        );
    }
}

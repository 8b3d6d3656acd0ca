/*
 * Focus listener that swaps a view's background: the constructor's resource while focused, and a
 * fixed drawable resource otherwise.
 */
package app.poker.ui;

import android.view.View;

public final class FocusBackgroundListener implements View.OnFocusChangeListener {
    public final int focusedResId;

    public FocusBackgroundListener(int focusedResId) {
        this.focusedResId = focusedResId;
    }

    @Override
    public final void onFocusChange(View $this$onFocusChange, boolean hasFocus) {
        $this$onFocusChange.setBackgroundResource(hasFocus ? this.focusedResId : 2131165586);
    }
}

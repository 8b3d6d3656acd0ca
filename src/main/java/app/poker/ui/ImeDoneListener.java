/*
 * Editor action listener that runs the submit callback only for the IME Done action.
 */
package app.poker.ui;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import app.ui.binding.EditFieldBinding;

public final class ImeDoneListener implements TextView.OnEditorActionListener {
    public final EditFieldBinding.SubmitAction submitCallback;

    public ImeDoneListener(EditFieldBinding.SubmitAction submitCallback) {
        this.submitCallback = submitCallback;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            this.submitCallback.invoke();
        }

        // True is returned for every action id, so actions such as Next or Go are consumed as
        // well, without submitting.
        return true;
    }
}

/*
 * Handles the keyboard action on a sign-up text field: for action id 4 it asks the fragment's
 * SignUpViewModel to run a SignUpAction once the fields are valid.
 */
package app.auth4;

import android.view.KeyEvent;
import android.widget.TextView;

import io.brivalia.client.ui.auth.SignUpFragment;

public final class SignUpEditorActionListener implements TextView.OnEditorActionListener {
    public final SignUpFragment fragment;

    public SignUpEditorActionListener(SignUpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        SignUpFragment fragment = this.fragment;
        // True consumes the event; any other id returns false, so the field's default handling
        // runs.
        if (actionId == 4) {
            SignUpViewModel viewModel = fragment.getViewModel();
            viewModel.whenFieldsValid(new SignUpAction(viewModel));
            return true;
        } else {
            return false;
        }
    }
}

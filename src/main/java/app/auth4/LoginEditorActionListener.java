/*
 * Handles the keyboard action on a login text field: for action id 4 it asks the fragment's
 * LoginViewModel to run a ClubLoginHandler once the fields are valid.
 */
package app.auth4;

import android.view.KeyEvent;
import android.widget.TextView;

import app.clubdetails.ClubLoginHandler;
import io.brivalia.client.ui.auth.LoginFragment;

public final class LoginEditorActionListener implements TextView.OnEditorActionListener {
    public final LoginFragment fragment;

    public LoginEditorActionListener(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        LoginFragment fragment = this.fragment;
        // Returning true marks the event as consumed. Any other action id returns false, so the
        // field keeps its default handling.
        if (actionId == 4) {
            LoginViewModel viewModel = fragment.getViewModel();
            viewModel.whenFieldsValid(new ClubLoginHandler(1, viewModel));
            return true;
        } else {
            return false;
        }
    }
}

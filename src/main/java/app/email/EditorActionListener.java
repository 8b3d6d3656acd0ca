/*
 * Keyboard action listener for the email management fragment. A Send action from the soft keyboard
 * submits the fragment's view model.
 */
package app.email;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import app.di.factory.CommonEmailManagementViewModel;

import io.brivalia.client.ui.email.EmailManagementFragment;

public final class EditorActionListener implements TextView.OnEditorActionListener {

    public final EmailManagementFragment fragment;

    public EditorActionListener(EmailManagementFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        boolean handled = false;
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            CommonEmailManagementViewModel viewModel = fragment.getViewModel();
            viewModel.submit();
            handled = true;
        }
        // Returning false for any other action id means the event is not consumed, so the default
        // editor handling still applies.
        return handled;
    }


}

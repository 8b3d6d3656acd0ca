/*
 * Runs on every global layout pass of the view tree and moves the password field's cursor to the
 * end of its text whenever the cursor sits before index 7.
 */
package restorepassword;

import android.text.Editable;
import android.text.Selection;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.AppCompatEditText;

import io.brivalia.client.ui.auth.restore.RestorePasswordFragment;

public final class PasswordFieldLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final AppCompatEditText passwordField;
    public final RestorePasswordFragment fragment;

    public PasswordFieldLayoutListener(AppCompatEditText passwordField, RestorePasswordFragment fragment) {
        this.passwordField = passwordField;
        this.fragment = fragment;
    }

    @Override
    public final void onGlobalLayout() {
        // Cursor inside the first 7 characters: move it to the end of the text
        if (android.text.Selection.getSelectionStart(this.passwordField.getText()) < 7) {
            // The text is read again and null-checked because setSelection needs a real Editable;
            // with empty text, the length of 0 puts the cursor at 0.
            Editable text = this.passwordField.getText();
            if (text != null) {
                // For a 10-character text with the cursor at 3, the cursor moves to 10, while a
                // cursor at 8 is left alone.
                Selection.setSelection(text, text.length());
            }
        }
    }
}

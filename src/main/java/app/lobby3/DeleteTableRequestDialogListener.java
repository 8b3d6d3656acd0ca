/*
 * Click listener that closes the delete-table dialog by navigating up from it.
 */
package app.lobby3;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import io.brivalia.client.ui.lobby.DeleteTableRequestDialog;

public final class DeleteTableRequestDialogListener implements View.OnClickListener {

    public final DeleteTableRequestDialog dialog;

    public DeleteTableRequestDialogListener(DeleteTableRequestDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // findNavController needs the dialog to sit inside a navigation host, and throws
        // IllegalStateException otherwise.
        NavHostFragment.findNavController(this.dialog).navigateUp();
    }
}

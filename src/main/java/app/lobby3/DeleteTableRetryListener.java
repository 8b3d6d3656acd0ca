/*
 * Click listener that asks the dialog's view model to delete the table. Each tap makes one new
 * deleteTable call.
 */
package app.lobby3;

import android.view.View;

import io.brivalia.client.ui.lobby.DeleteTableRequestDialog;

public final class DeleteTableRetryListener implements View.OnClickListener {

    public final DeleteTableRequestDialog dialog;

    public DeleteTableRetryListener(DeleteTableRequestDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        this.dialog.getViewModel().deleteTable();
    }
}

/*
 * Dismiss callback that writes false to the dialog view model's confirm state. It is registered on
 * the date range picker together with the cancel listener.
 */
package app.melvario.memberdetails;

import android.content.DialogInterface;

import io.brivalia.client.ui.gamedata.memberdetails.GameMemberDetailsDialog;

public final class MemberDetailsDismissListener implements DialogInterface.OnDismissListener {
    public final GameMemberDetailsDialog dialog;

    public MemberDetailsDismissListener(final GameMemberDetailsDialog dialog) {
        this.dialog = dialog;
    }

    //on dismiss listener
    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        GameMemberDetailsViewModel viewModel = dialog.getViewModel();
        viewModel.getConfirmState().setValue(Boolean.valueOf(false));
    }
}

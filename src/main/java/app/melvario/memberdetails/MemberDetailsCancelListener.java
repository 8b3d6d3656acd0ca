/*
 * Cancel callback that writes false to the dialog view model's confirm state. The date range
 * picker in MemberDetailsDatePickerJob registers it alongside the dismiss listener.
 */
package app.melvario.memberdetails;

import android.content.DialogInterface;

import io.brivalia.client.ui.gamedata.memberdetails.GameMemberDetailsDialog;

public final class MemberDetailsCancelListener implements DialogInterface.OnCancelListener {
    public final GameMemberDetailsDialog dialog;

    public MemberDetailsCancelListener(final GameMemberDetailsDialog dialog) {
        this.dialog = dialog;
    }

    //on cancel callback
    @Override
    public void onCancel(DialogInterface dialogInterface) {
        GameMemberDetailsViewModel viewModel = dialog.getViewModel();
        viewModel.getConfirmState().setValue(Boolean.valueOf(false));
    }
}

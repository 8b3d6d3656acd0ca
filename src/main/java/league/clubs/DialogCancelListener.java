/*
 * When the dialog it is attached to is cancelled, sets isLoading4 on the LeagueClubsDialog's view
 * model to false.
 */
package league.clubs;

import android.content.DialogInterface;

import io.brivalia.client.ui.clubs.melvario.league.management.LeagueClubsDialog;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final LeagueClubsDialog dialog;

    public DialogCancelListener(LeagueClubsDialog clubsDialog) {
        this.dialog = clubsDialog;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        LeagueClubsDialogViewModel vm = dialog.getViewModel();
        Boolean falseValue = Boolean.FALSE;
        // getClass throws NullPointerException if isLoading4 returns null, so setValue is never
        // reached on a null holder.
        vm.isLoading4().getClass();
        vm.isLoading4().setValue(falseValue);
    }
}

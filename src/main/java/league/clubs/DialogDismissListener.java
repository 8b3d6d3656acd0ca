/*
 * When the dialog it is attached to is dismissed, sets isLoading4 on the LeagueClubsDialog's view
 * model to false, the same reset the cancel listener does.
 */
package league.clubs;

import android.content.DialogInterface;

import io.brivalia.client.ui.clubs.melvario.league.management.LeagueClubsDialog;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final LeagueClubsDialog dialog;

    public DialogDismissListener(LeagueClubsDialog clubsDialog) {
        this.dialog = clubsDialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        LeagueClubsDialogViewModel vm = dialog.getViewModel();
        Boolean falseValue = Boolean.FALSE;
        // Throws NullPointerException here if isLoading4 returns null, before any value is set.
        vm.isLoading4().getClass();
        vm.isLoading4().setValue(falseValue);
    }
}

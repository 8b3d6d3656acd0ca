package app.lobby2;

import android.view.View;

import io.brivalia.client.ui.main.ClubSuspendedDialog;

/**
 * Closes the club-suspended dialog and reports whether it was opened from a tournament lobby.
 */
public final class ClubSuspendedDialogClickListener implements View.OnClickListener {

    public ClubSuspendedDialogClickListener(ClubSuspendedDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        ClubSuspendedDialog fragment = this.dialog;

        final ClubSuspendedDialogArgs args = (ClubSuspendedDialogArgs) fragment.arguments.getValue();
        Boolean isTournamentLobby = (Boolean)args.isTournamentLobby;

        final Aa.k_2<String, Boolean> navigateUpResult = new Aa.k_2<>("navigate_up_result_bundle", isTournamentLobby);
        // The result must be posted before navigating up, so the listener receives it once the
        // dialog is gone.
        S6.m_2.b(fragment, "navigate_up_result", i1.c_2.a(navigateUpResult));

        R1.c_2.c(fragment).n();
    }

    public final ClubSuspendedDialog dialog;
}

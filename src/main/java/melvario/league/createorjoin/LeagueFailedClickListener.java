package melvario.league.createorjoin;

import android.view.View;

import io.brivalia.client.ui.clubs.melvario.league.createorjoin.DlgClubLeagueCreationFailed;

public final class LeagueFailedClickListener implements android.view.View.OnClickListener {
    public final DlgClubLeagueCreationFailed failedDialog;

    public LeagueFailedClickListener(DlgClubLeagueCreationFailed failedDialog) {
        this.failedDialog = failedDialog;
    }

    @Override
    public final void onClick(View v) {
        DlgClubLeagueCreationFailed fragment = failedDialog;
        // Any click takes the failed dialog's navigation one step back (navigateUp). The view is
        // unused.
        androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigateUp();
    }
}

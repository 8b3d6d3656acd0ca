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
        // Any click passes the failed dialog fragment to R1.c_2.c and then calls n() on the
        // result. The view is unused.
        R1.c_2.c(fragment).n();
    }
}

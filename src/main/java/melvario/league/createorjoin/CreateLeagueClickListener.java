package melvario.league.createorjoin;

import android.view.View;

import io.brivalia.client.ui.clubs.melvario.league.createorjoin.CreateOrJoinLeagueDialog;

/**
 * Every click dismisses the held dialog. The clicked view is not used.
 */
public final class CreateLeagueClickListener implements android.view.View.OnClickListener {
    public final CreateOrJoinLeagueDialog dialog;

    public CreateLeagueClickListener(CreateOrJoinLeagueDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}

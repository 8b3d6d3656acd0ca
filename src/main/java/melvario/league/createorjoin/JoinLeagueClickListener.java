package melvario.league.createorjoin;

import android.view.View;

import io.brivalia.client.ui.clubs.melvario.league.createorjoin.CreateOrJoinLeagueDialog;

/**
 * This does the same as CreateLeagueClickListener: every click dismisses the dialog and ignores
 * the view.
 */
public final class JoinLeagueClickListener implements android.view.View.OnClickListener {
    public final CreateOrJoinLeagueDialog dialog;

    public JoinLeagueClickListener(CreateOrJoinLeagueDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}

/*
 * Routes a view click by kind: kind 0 calls Z(false, false) on the target as a
 * CreateOrJoinLeagueDialog, and any other kind passes the clicked view to the target as a
 * MultiActionLambda.
 */
package melvario.league.createorjoin;

import android.view.View;

import app.melvario.creditchips.MultiActionLambda;

import io.brivalia.client.ui.clubs.melvario.league.createorjoin.CreateOrJoinLeagueDialog;

// kind 0 dismisses the dialog; any other kind forwards the click to the target.
public final class DialogClickDispatcher implements android.view.View.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogClickDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        // The target's class must match the kind, or the cast throws ClassCastException.
        switch (kind) {
            case 0 -> ((CreateOrJoinLeagueDialog) target).Z(false, false);
            default -> ((MultiActionLambda) target).invoke(v);
        }
    }
}

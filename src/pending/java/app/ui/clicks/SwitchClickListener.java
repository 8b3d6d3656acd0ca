/*
 * One click listener class serving two roles, chosen by an integer kind: kind 0 reports a
 * tournament id with TRUE to a ClubItemsState callback, and any other kind passes a replay item to
 * a replay selection lambda.
 */
package app.ui.clicks;

import app.clubdetails.ClubDetailsItem;

import android.view.View;

import app.replayer.ReplayListItem;
import app.replayer.ReplaySelectLambda;

public final class SwitchClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * target and argument are untyped, so their runtime types must match kind, or onClick throws
     * ClassCastException.
     */
    public SwitchClickListener(Object obj, int i, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ((ClubItemsState) this.target).getOnItemAction().invoke(((ClubDetailsItem.ClubDetailsTournamentItem) this.argument).getTournamentId(), Boolean.TRUE);
                return;
            default:
                // Every non-zero kind lands here, not only 1.
                ReplayListItem replayListItem = (ReplayListItem) this.argument;
                ((ReplaySelectLambda) this.target).invoke(replayListItem);
                return;
        }
    }
}

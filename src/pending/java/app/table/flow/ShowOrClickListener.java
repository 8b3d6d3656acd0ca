/*
 * Click handler with two behaviours picked by kind. Kind 0 shows a PokerDialogFragment through
 * setShown(true, false). Any other kind invokes a ClubMembersAdapter's itemSource.
 */
package app.table.flow;

import android.view.View;

import io.brivalia.client.ui.clubs.melvario.members.ClubMembersAdapter;

public final class ShowOrClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public ShowOrClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // target is cast per kind, so it must be the type that kind expects.
        switch (this.kind) {
            case 0:
                ((PokerDialogFragment) this.target).setShown(true, false);
                break;
            default:
                ((ClubMembersAdapter) this.target).itemSource.invoke();
                break;
        }
    }
}

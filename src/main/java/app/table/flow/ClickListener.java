/*
 * Handles a click in one of two ways chosen by kind. Kind 0 reports visibility and then closes a
 * PokerDialogFragment; any other kind invokes a ClubMembersAdapter's roster source. target must
 * have the type its kind expects, or the cast throws.
 */
package app.table.flow;

import android.view.View;

import io.brivalia.client.ui.clubs.melvario.members.ClubMembersAdapter;

import kotlin.jvm.functions.Function1;

public final class ClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public ClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                PokerDialogFragment pokerDialogFragment = (PokerDialogFragment) this.target;
                Function1 onVisibilityChanged = pokerDialogFragment.getViewModel().onVisibilityChanged;

                // The callback is optional. When set, it receives TRUE before dismiss runs.
                if (onVisibilityChanged != null) {
                    onVisibilityChanged.invoke(Boolean.TRUE);
                }

                pokerDialogFragment.dismiss();
                break;
            default:
                ((ClubMembersAdapter) this.target).getRosterSource().invoke();
                break;
        }

    }

}

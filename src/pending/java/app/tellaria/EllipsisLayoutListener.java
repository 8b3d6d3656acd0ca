/*
 * Runs after each global layout pass to adjust a lobby item's constraints according to whether the
 * subtitle's last line is ellipsized. It builds a ConstraintSet from the owner's constraint layout
 * and edits the set only when that line shows no ellipsis. It passes the set back to the same
 * layout only when a text layout exists.
 */
package app.tellaria;

import app.ui.binding.LobbyItemBinding2;

import android.text.Layout;
import android.view.ViewTreeObserver;

import androidx.constraintlayout.widget.ConstraintSet;

public final class EllipsisLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final LobbyItemBinding2 binding;
    public final LeaveClubAdapter.Callbacks callbacks;

    public EllipsisLayoutListener(LobbyItemBinding2 binding, LeaveClubAdapter.Callbacks callbacks) {
        this.binding = binding;
        this.callbacks = callbacks;
    }

    @Override
    public final void onGlobalLayout() {
        LobbyItemBinding2 adapter = this.binding;
        // getLayout returns null before the subtitle text has been laid out; in that case this
        // pass changes nothing.
        Layout layout = adapter.subtitleView.getLayout();
        ConstraintSet constraintSet = new ConstraintSet();
        LeaveClubAdapter.Callbacks holder = this.callbacks;
        constraintSet.d(holder.owner.constraintLayout);
        if (layout != null) {
            // The constraints change only when the last line is not ellipsized.
            if (layout.getEllipsisCount(layout.getLineCount() - 1) <= 0) {
                constraintSet.h(adapter.subtitleView.getId()).d.b = -2;
                constraintSet.c(2131362901, 7);
            }
            // This call runs whether or not the constraints were edited, provided a text layout
            // exists.
            constraintSet.a(holder.owner.constraintLayout);
        }
    }
}

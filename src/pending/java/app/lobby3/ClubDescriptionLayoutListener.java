/*
 * Global-layout listener that adjusts a club card's constraints once the pot text has been laid
 * out. It checks whether the text's last line is ellipsized.
 */
package app.lobby3;

import app.ui.binding.LobbyTableBinding;

import android.text.Layout;
import android.view.ViewTreeObserver;

import io.brivalia.client.R;
import io.brivalia.client.ui.lobby.ClubSelectionAdapter;

public final class ClubDescriptionLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final LobbyTableBinding binding;
    public final ClubSelectionAdapter.ClubSelectionViewHolder holder;

    public ClubDescriptionLayoutListener(LobbyTableBinding tableRowBinding, ClubSelectionAdapter.ClubSelectionViewHolder clubSelectionViewHolder) {
        this.binding = tableRowBinding;
        this.holder = clubSelectionViewHolder;
    }

    @Override
    public final void onGlobalLayout() {
        LobbyTableBinding tableBinding = this.binding;
        // TextView.getLayout returns null until the text has been laid out.
        Layout layout = tableBinding.potView.getLayout();
        androidx.constraintlayout.widget.b_2 constraintSet = new androidx.constraintlayout.widget.b_2();
        ClubSelectionAdapter.ClubSelectionViewHolder viewHolder = this.holder;
        constraintSet.d(viewHolder.binding.cardLayout);
        // With no layout yet, the constraint set is filled from the card but never applied to it.
        if (layout != null) {
            // When the last line is not ellipsized, the text wraps its content and the time view loses its end constraint.
            if (layout.getEllipsisCount(layout.getLineCount() - 1) <= 0) {
                constraintSet.h(tableBinding.potView.getId()).d.b = -2;
                constraintSet.c(R.id.time_view, 7);
            }
            constraintSet.a(viewHolder.binding.cardLayout);
        }
    }
}

package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import io.brivalia.client.ui.lobby.ClubListItem;
import app.binding.e_2;
import app.binding.k_2;

/**
 * A club list row with two texts inside a constraint layout.
 */
public abstract class TwoTextRowBinding extends k_2 {

    public final TextView firstText;

    public final ConstraintLayout rowLayout;

    public ClubListItem.ClubItem rowModel;

    public final TextView secondText;

    public TwoTextRowBinding(e_2 dataBindingComponent, View root, TextView firstText, TextView secondText, ConstraintLayout rowLayout) {
        // The root index is fixed at 0.
        super(dataBindingComponent, root, 0);
        this.firstText = firstText;
        this.secondText = secondText;
        this.rowLayout = rowLayout;
    }

    /**
     * Implementations store the item and schedule a rebind.
     */
    public abstract void setRowModel(ClubListItem.ClubItem clubItem);
}

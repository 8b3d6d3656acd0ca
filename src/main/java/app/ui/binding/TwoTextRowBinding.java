/*
 * Abstract binding for two text views inside a constraint layout, with a ClubListItem.ClubItem
 * held in rowModel. The constructor stores the views and passes 0 to BindingUtils. setRowModel is
 * left to a concrete subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import io.brivalia.client.ui.lobby.ClubListItem;
import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;

public abstract class TwoTextRowBinding extends BindingUtils {

    public final TextView firstText;

    public final ConstraintLayout rowLayout;

    /**
     * Public and non-final, and null until assigned.
     */
    public ClubListItem.ClubItem rowModel;

    public final TextView secondText;

    public TwoTextRowBinding(DataBindingComponent dataBindingComponent, View root, TextView firstText, TextView secondText, ConstraintLayout rowLayout) {
        super(dataBindingComponent, root, 0);
        this.firstText = firstText;
        this.secondText = secondText;
        this.rowLayout = rowLayout;
    }

    public abstract void setRowModel(ClubListItem.ClubItem clubItem);
}

/*
 * Abstract binding for a seat area with four text labels, one of them an AutoResizeTextView;
 * subclasses implement setSeat and setPlayer, whose TableViewModel and HeroSeatViewModel
 * parameters match the types of the mSeat and mPlayer fields.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.view.View;
import android.widget.TextView;

import io.brivalia.client.ui.table.TableViewModel;
import io.brivalia.client.ui.widget.AutoResizeTextView;

import app.table.flow.HeroSeatViewModel;

public abstract class TableSeatBinding2 extends BindingUtils {
    public TableViewModel mSeat;
    public HeroSeatViewModel mPlayer;
    public final TextView cardLabel;
    public final TextView amountLabel;
    public final AutoResizeTextView potLabel;
    public final TextView roundLabel;

    public TableSeatBinding2(final DataBindingComponent bindingComponent, final View root,
                             final TextView cardLabel, final TextView amountLabel,
                             final AutoResizeTextView potLabel, final TextView roundLabel) {
        // Passes 11 to BindingUtils, a value no other binding in this package uses.
        super(bindingComponent, root, 11);
        this.cardLabel = cardLabel;
        this.amountLabel = amountLabel;
        this.potLabel = potLabel;
        this.roundLabel = roundLabel;
    }

    public abstract void setSeat(final TableViewModel seat);

    public abstract void setPlayer(final HeroSeatViewModel player);
}

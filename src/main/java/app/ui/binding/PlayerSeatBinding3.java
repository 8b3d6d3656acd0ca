package app.ui.binding;

import app.binding.BindingUtils;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

/**
 * Three-seat table layout (`rows_3`): per seat its seat, bet and dealer-overlay bindings, seat one
 * first. Written from its one reader, `TableLayoutInflateListener`.
 */
public abstract class PlayerSeatBinding3 extends BindingUtils {
    public final PlayerSeatBinding2 playerSeat1;
    public final PlayerSeatBinding2 playerSeat2;
    public final PlayerSeatBinding2 playerSeat3;
    public final AbstractRowBinding row1;
    public final AbstractRowBinding row2;
    public final AbstractRowBinding row3;
    public final BooleanBindingBase booleanBinding1;
    public final BooleanBindingBase booleanBinding2;
    public final BooleanBindingBase booleanBinding3;
    public final ConstraintLayout rootLayout;

    public PlayerSeatBinding3(DataBindingComponent component, View root, AbstractRowBinding row1, AbstractRowBinding row2, AbstractRowBinding row3, BooleanBindingBase booleanBinding1, BooleanBindingBase booleanBinding2, BooleanBindingBase booleanBinding3, PlayerSeatBinding2 playerSeat1, PlayerSeatBinding2 playerSeat2, PlayerSeatBinding2 playerSeat3, ConstraintLayout rootLayout) {
        super(component, root, 9);
        this.row1 = row1;
        this.row2 = row2;
        this.row3 = row3;
        this.booleanBinding1 = booleanBinding1;
        this.booleanBinding2 = booleanBinding2;
        this.booleanBinding3 = booleanBinding3;
        this.playerSeat1 = playerSeat1;
        this.playerSeat2 = playerSeat2;
        this.playerSeat3 = playerSeat3;
        this.rootLayout = rootLayout;
    }
}

package app.ui.binding;

import app.binding.BindingUtils;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

/**
 * Three-seat table layout (`rows_3`, the mapper's `table_layout_3`): per seat its seat (`stat`), bet (`chip`) and
 * dealer-overlay (`slot`) bindings, seat one first. Its readers are `TableLayoutInflateListener` and
 * `PokerSeatTableBinding` (its names; the constructor takes them in name order, as the other rows bindings' bases).
 */
public abstract class PlayerSeatBinding3 extends BindingUtils {
    public final PlayerSeatBinding2 statOne;
    public final PlayerSeatBinding2 statTwo;
    public final PlayerSeatBinding2 statThree;
    public final AbstractRowBinding chipOne;
    public final AbstractRowBinding chipTwo;
    public final AbstractRowBinding chipThree;
    public final BooleanBindingBase slotOne;
    public final BooleanBindingBase slotTwo;
    public final BooleanBindingBase slotThree;
    public final ConstraintLayout seatContainer;

    public PlayerSeatBinding3(DataBindingComponent component, View root, AbstractRowBinding chipOne, AbstractRowBinding chipTwo, AbstractRowBinding chipThree, BooleanBindingBase slotOne, BooleanBindingBase slotTwo, BooleanBindingBase slotThree, PlayerSeatBinding2 statOne, PlayerSeatBinding2 statTwo, PlayerSeatBinding2 statThree, ConstraintLayout seatContainer) {
        super(component, root, 9);
        this.chipOne = chipOne;
        this.chipTwo = chipTwo;
        this.chipThree = chipThree;
        this.slotOne = slotOne;
        this.slotTwo = slotTwo;
        this.slotThree = slotThree;
        this.statOne = statOne;
        this.statTwo = statTwo;
        this.statThree = statThree;
        this.seatContainer = seatContainer;
    }
}

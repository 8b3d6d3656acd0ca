/*
 * Abstract holder for a layout of six rows, each row present as three nested bindings of different
 * types, plus the root ConstraintLayout. The constructor stores all nineteen references in final
 * fields and hands the root and a local field count of 18 to BindingUtils; 18 equals the number of
 * nested bindings. No binding logic lives at this level.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;

public abstract class ToggleRowsBinding extends BindingUtils {

    /**
     * Fields are declared in the order first, fourth, fifth, second, third, sixth, but the
     * constructor takes them first through sixth; follow the parameter order when calling it.
     */
    public final AbstractRowBinding firstToggle;

    public final AbstractRowBinding fourthToggle;

    public final AbstractRowBinding fifthToggle;

    public final AbstractRowBinding secondToggle;

    public final AbstractRowBinding thirdToggle;

    public final AbstractRowBinding sixthToggle;

    /**
     * Declared in the same first, fourth, fifth, second, third, sixth order as the toggles, and
     * the switches below follow it too.
     */
    public final BooleanBindingBase firstRow;

    public final BooleanBindingBase fourthRow;

    public final BooleanBindingBase fifthRow;

    public final BooleanBindingBase secondRow;

    public final BooleanBindingBase thirdRow;

    public final BooleanBindingBase sixthRow;

    public final PlayerSeatBinding2 firstSwitch;

    public final PlayerSeatBinding2 fourthSwitch;

    public final PlayerSeatBinding2 fifthSwitch;

    public final PlayerSeatBinding2 secondSwitch;

    public final PlayerSeatBinding2 thirdSwitch;

    public final PlayerSeatBinding2 sixthSwitch;

    public final ConstraintLayout rootLayout;

    /**
     * Arguments come in three groups of six (toggles, then rows, then switches), each numbered
     * first to sixth, with rootLayout last; swapping two of the same type compiles but binds the
     * wrong row.
     */
    public ToggleRowsBinding(
            final DataBindingComponent bindingComponent,
            final View root,
            final AbstractRowBinding firstToggle,
            final AbstractRowBinding secondToggle,
            final AbstractRowBinding thirdToggle,
            final AbstractRowBinding fourthToggle,
            final AbstractRowBinding fifthToggle,
            final AbstractRowBinding sixthToggle,
            final BooleanBindingBase firstRow,
            final BooleanBindingBase secondRow,
            final BooleanBindingBase thirdRow,
            final BooleanBindingBase fourthRow,
            final BooleanBindingBase fifthRow,
            final BooleanBindingBase sixthRow,
            final PlayerSeatBinding2 firstSwitch,
            final PlayerSeatBinding2 secondSwitch,
            final PlayerSeatBinding2 thirdSwitch,
            final PlayerSeatBinding2 fourthSwitch,
            final PlayerSeatBinding2 fifthSwitch,
            final PlayerSeatBinding2 sixthSwitch,
            final ConstraintLayout rootLayout) {
        super(bindingComponent, root, 18);
        this.firstToggle = firstToggle;
        this.secondToggle = secondToggle;
        this.thirdToggle = thirdToggle;
        this.fourthToggle = fourthToggle;
        this.fifthToggle = fifthToggle;
        this.sixthToggle = sixthToggle;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.fourthRow = fourthRow;
        this.fifthRow = fifthRow;
        this.sixthRow = sixthRow;
        this.firstSwitch = firstSwitch;
        this.secondSwitch = secondSwitch;
        this.thirdSwitch = thirdSwitch;
        this.fourthSwitch = fourthSwitch;
        this.fifthSwitch = fifthSwitch;
        this.sixthSwitch = sixthSwitch;
        this.rootLayout = rootLayout;
    }
}

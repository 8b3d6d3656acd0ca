/*
 * Abstract binding that stores twenty-one child bindings and the root ConstraintLayout. There are
 * seven AbstractRowBinding, seven BooleanBindingBase and seven PlayerSeatBinding2 children, named
 * first to seventh within each group. It holds only the references it is given; the binding logic
 * lives in a subclass.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;

public abstract class DashboardBinding extends BindingUtils {

    /**
     * The seven AbstractRowBinding children, taken from positions one to seven of the
     * constructor's child list.
     */
    public final AbstractRowBinding firstView;
    public final AbstractRowBinding secondView;
    public final AbstractRowBinding thirdView;
    public final AbstractRowBinding fourthView;
    public final AbstractRowBinding fifthView;
    public final AbstractRowBinding sixthView;
    public final AbstractRowBinding seventhView;
    /**
     * The seven BooleanBindingBase children, taken from positions eight to fourteen of the child
     * list.
     */
    public final BooleanBindingBase firstInput;
    public final BooleanBindingBase secondInput;
    public final BooleanBindingBase thirdInput;
    public final BooleanBindingBase fourthInput;
    public final BooleanBindingBase fifthInput;
    public final BooleanBindingBase sixthInput;
    public final BooleanBindingBase seventhInput;
    /**
     * The seven PlayerSeatBinding2 children, taken from positions fifteen to twenty-one of the
     * child list.
     */
    public final PlayerSeatBinding2 firstToggle;
    public final PlayerSeatBinding2 secondToggle;
    public final PlayerSeatBinding2 thirdToggle;
    public final PlayerSeatBinding2 fourthToggle;
    public final PlayerSeatBinding2 fifthToggle;
    public final PlayerSeatBinding2 sixthToggle;
    public final PlayerSeatBinding2 seventhToggle;
    /**
     * The root layout is passed last, after all twenty-one children.
     */
    public final ConstraintLayout rootLayout;

    /**
     * Assignment is purely positional. Within each group every parameter has the same type, so
     * swapping two arguments compiles without error but silently binds the wrong child; callers
     * must keep first-to-seventh order in every group. All fields are final, so the references
     * cannot be replaced after construction.
     */
    public DashboardBinding(DataBindingComponent bindingComponent, View view, AbstractRowBinding abstractRowBinding, AbstractRowBinding abstractRowBinding2, AbstractRowBinding abstractRowBinding3, AbstractRowBinding abstractRowBinding4, AbstractRowBinding abstractRowBinding5, AbstractRowBinding abstractRowBinding6, AbstractRowBinding abstractRowBinding7, BooleanBindingBase booleanBindingBase, BooleanBindingBase booleanBindingBase2, BooleanBindingBase booleanBindingBase3, BooleanBindingBase booleanBindingBase4, BooleanBindingBase booleanBindingBase5, BooleanBindingBase booleanBindingBase6, BooleanBindingBase booleanBindingBase7, PlayerSeatBinding2 playerSeatBinding2, PlayerSeatBinding2 playerSeatBinding22, PlayerSeatBinding2 playerSeatBinding23, PlayerSeatBinding2 playerSeatBinding24, PlayerSeatBinding2 playerSeatBinding25, PlayerSeatBinding2 playerSeatBinding26, PlayerSeatBinding2 playerSeatBinding27, ConstraintLayout constraintLayout) {
        super(bindingComponent, view, 21);
        this.firstView = abstractRowBinding;
        this.secondView = abstractRowBinding2;
        this.thirdView = abstractRowBinding3;
        this.fourthView = abstractRowBinding4;
        this.fifthView = abstractRowBinding5;
        this.sixthView = abstractRowBinding6;
        this.seventhView = abstractRowBinding7;
        this.firstInput = booleanBindingBase;
        this.secondInput = booleanBindingBase2;
        this.thirdInput = booleanBindingBase3;
        this.fourthInput = booleanBindingBase4;
        this.fifthInput = booleanBindingBase5;
        this.sixthInput = booleanBindingBase6;
        this.seventhInput = booleanBindingBase7;
        this.firstToggle = playerSeatBinding2;
        this.secondToggle = playerSeatBinding22;
        this.thirdToggle = playerSeatBinding23;
        this.fourthToggle = playerSeatBinding24;
        this.fifthToggle = playerSeatBinding25;
        this.sixthToggle = playerSeatBinding26;
        this.seventhToggle = playerSeatBinding27;
        this.rootLayout = constraintLayout;
    }

}

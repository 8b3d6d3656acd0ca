/*
 * Holds the view references of a layout that repeats one unit eight times, plus a ConstraintLayout
 * at the top. Each unit has a row binding, a boolean progress binding and a seat label binding.
 * The class only stores what a subclass constructor passes in and binds no data itself, so all
 * updating is left to the nested bindings and to concrete subclasses. Every field is final and
 * public, so callers reach one unit's pieces directly, for example firstView together with
 * firstViewProgress and topLabelFirst.
 */
package app.ui.binding;

import app.binding.BindingUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractLayoutBinding extends BindingUtils {
    /**
     * Fields are declared alphabetically, but the constructor fills them by position: the first
     * through eighth row bindings come first, then the eight progress bindings, then the eight
     * labels, then the top layout.
     */
    public final AbstractRowBinding eighthView;
    public final BooleanBindingBase eighthViewProgress;
    public final AbstractRowBinding fifthView;
    public final BooleanBindingBase fifthViewProgress;
    public final AbstractRowBinding firstView;
    public final BooleanBindingBase firstViewProgress;
    public final AbstractRowBinding fourthView;
    public final BooleanBindingBase fourthViewProgress;
    public final AbstractRowBinding secondView;
    public final BooleanBindingBase secondViewProgress;
    public final AbstractRowBinding seventhView;
    public final BooleanBindingBase seventhViewProgress;
    public final AbstractRowBinding sixthView;
    public final BooleanBindingBase sixthViewProgress;
    public final AbstractRowBinding thirdView;
    public final BooleanBindingBase thirdViewProgress;
    public final PlayerSeatBinding2 topLabelEighth;
    public final PlayerSeatBinding2 topLabelFifth;
    public final PlayerSeatBinding2 topLabelFirst;
    public final PlayerSeatBinding2 topLabelFourth;
    public final PlayerSeatBinding2 topLabelSecond;
    public final PlayerSeatBinding2 topLabelSeventh;
    public final PlayerSeatBinding2 topLabelSixth;
    public final PlayerSeatBinding2 topLabelThird;
    public final ConstraintLayout topLayout;

    public AbstractLayoutBinding(DataBindingComponent dataBindingComponent, View view, AbstractRowBinding abstractRowBinding, AbstractRowBinding abstractRowBinding2, AbstractRowBinding abstractRowBinding3, AbstractRowBinding abstractRowBinding4, AbstractRowBinding abstractRowBinding5, AbstractRowBinding abstractRowBinding6, AbstractRowBinding abstractRowBinding7, AbstractRowBinding abstractRowBinding8, BooleanBindingBase booleanLiveData, BooleanBindingBase booleanLiveData2, BooleanBindingBase booleanLiveData3, BooleanBindingBase booleanLiveData4, BooleanBindingBase booleanLiveData5, BooleanBindingBase booleanLiveData6, BooleanBindingBase booleanLiveData7, BooleanBindingBase booleanLiveData8, PlayerSeatBinding2 playerSeatBinding2MaterialTextView, PlayerSeatBinding2 playerSeatBinding2MaterialTextView2, PlayerSeatBinding2 playerSeatBinding2MaterialTextView3, PlayerSeatBinding2 playerSeatBinding2MaterialTextView4, PlayerSeatBinding2 playerSeatBinding2MaterialTextView5, PlayerSeatBinding2 playerSeatBinding2MaterialTextView6, PlayerSeatBinding2 playerSeatBinding2MaterialTextView7, PlayerSeatBinding2 playerSeatBinding2MaterialTextView8, ConstraintLayout constraintLayout) {
        // The 24 is passed unchanged to the BindingUtils constructor; nothing in this class reads
        // it back.
        super(dataBindingComponent, view, 24);
        // Assignment follows parameter order. Swapping two arguments at a call site binds one
        // unit's row into another unit's slot, and the compiler cannot catch it because all eight
        // parameters share one type.
        this.firstView = abstractRowBinding;
        this.secondView = abstractRowBinding2;
        this.thirdView = abstractRowBinding3;
        this.fourthView = abstractRowBinding4;
        this.fifthView = abstractRowBinding5;
        this.sixthView = abstractRowBinding6;
        this.seventhView = abstractRowBinding7;
        this.eighthView = abstractRowBinding8;
        // The same positional rule holds for progress bindings: booleanLiveData is the first unit
        // and booleanLiveData8 the eighth.
        this.firstViewProgress = booleanLiveData;
        this.secondViewProgress = booleanLiveData2;
        this.thirdViewProgress = booleanLiveData3;
        this.fourthViewProgress = booleanLiveData4;
        this.fifthViewProgress = booleanLiveData5;
        this.sixthViewProgress = booleanLiveData6;
        this.seventhViewProgress = booleanLiveData7;
        this.eighthViewProgress = booleanLiveData8;
        // The same holds for labels: playerSeatBinding2MaterialTextView goes to topLabelFirst, and
        // the one ending in 8 goes to topLabelEighth.
        this.topLabelFirst = playerSeatBinding2MaterialTextView;
        this.topLabelSecond = playerSeatBinding2MaterialTextView2;
        this.topLabelThird = playerSeatBinding2MaterialTextView3;
        this.topLabelFourth = playerSeatBinding2MaterialTextView4;
        this.topLabelFifth = playerSeatBinding2MaterialTextView5;
        this.topLabelSixth = playerSeatBinding2MaterialTextView6;
        this.topLabelSeventh = playerSeatBinding2MaterialTextView7;
        this.topLabelEighth = playerSeatBinding2MaterialTextView8;
        this.topLayout = constraintLayout;
    }
}

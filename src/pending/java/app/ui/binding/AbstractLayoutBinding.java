package app.ui.binding;

import app.binding.BindingUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a layout with eight rows under a top container. Each row has an included row
 * binding, a progress flag and a top label, matched by ordinal name (first to eighth).
 */
public abstract class AbstractLayoutBinding extends BindingUtils {
    public final AbstractRowBinding eighthView;
    public final BooleanLiveData eighthViewProgress;
    public final AbstractRowBinding fifthView;
    public final BooleanLiveData fifthViewProgress;
    public final AbstractRowBinding firstView;
    public final BooleanLiveData firstViewProgress;
    public final AbstractRowBinding fourthView;
    public final BooleanLiveData fourthViewProgress;
    public final AbstractRowBinding secondView;
    public final BooleanLiveData secondViewProgress;
    public final AbstractRowBinding seventhView;
    public final BooleanLiveData seventhViewProgress;
    public final AbstractRowBinding sixthView;
    public final BooleanLiveData sixthViewProgress;
    public final AbstractRowBinding thirdView;
    public final BooleanLiveData thirdViewProgress;
    public final PlayerSeatBinding2MaterialTextView topLabelEighth;
    public final PlayerSeatBinding2MaterialTextView topLabelFifth;
    public final PlayerSeatBinding2MaterialTextView topLabelFirst;
    public final PlayerSeatBinding2MaterialTextView topLabelFourth;
    public final PlayerSeatBinding2MaterialTextView topLabelSecond;
    public final PlayerSeatBinding2MaterialTextView topLabelSeventh;
    public final PlayerSeatBinding2MaterialTextView topLabelSixth;
    public final PlayerSeatBinding2MaterialTextView topLabelThird;
    public final ConstraintLayout topLayout;

    /**
     * Arguments come in three groups of eight in first-to-eighth order: row bindings, then
     * progress flags, then labels, then the container. Swapping two arguments of the same type
     * compiles but wires the wrong row.
     */
    public AbstractLayoutBinding(DataBindingComponent dataBindingComponent, View view, AbstractRowBinding abstractRowBinding, AbstractRowBinding abstractRowBinding2, AbstractRowBinding abstractRowBinding3, AbstractRowBinding abstractRowBinding4, AbstractRowBinding abstractRowBinding5, AbstractRowBinding abstractRowBinding6, AbstractRowBinding abstractRowBinding7, AbstractRowBinding abstractRowBinding8, BooleanLiveData booleanLiveData, BooleanLiveData booleanLiveData2, BooleanLiveData booleanLiveData3, BooleanLiveData booleanLiveData4, BooleanLiveData booleanLiveData5, BooleanLiveData booleanLiveData6, BooleanLiveData booleanLiveData7, BooleanLiveData booleanLiveData8, PlayerSeatBinding2MaterialTextView playerSeatBinding2MaterialTextView, PlayerSeatBinding2MaterialTextView playerSeatBinding2MaterialTextView2, PlayerSeatBinding2MaterialTextView playerSeatBinding2MaterialTextView3, PlayerSeatBinding2MaterialTextView playerSeatBinding2MaterialTextView4, PlayerSeatBinding2MaterialTextView playerSeatBinding2MaterialTextView5, PlayerSeatBinding2MaterialTextView playerSeatBinding2MaterialTextView6, PlayerSeatBinding2MaterialTextView playerSeatBinding2MaterialTextView7, PlayerSeatBinding2MaterialTextView playerSeatBinding2MaterialTextView8, ConstraintLayout constraintLayout) {
        // The 24 is the number of local observable fields that subclasses may register with
        // ViewDataBinding; their ids must stay below it.
        super(dataBindingComponent, view, 24);
        this.firstView = abstractRowBinding;
        this.secondView = abstractRowBinding2;
        this.thirdView = abstractRowBinding3;
        this.fourthView = abstractRowBinding4;
        this.fifthView = abstractRowBinding5;
        this.sixthView = abstractRowBinding6;
        this.seventhView = abstractRowBinding7;
        this.eighthView = abstractRowBinding8;
        this.firstViewProgress = booleanLiveData;
        this.secondViewProgress = booleanLiveData2;
        this.thirdViewProgress = booleanLiveData3;
        this.fourthViewProgress = booleanLiveData4;
        this.fifthViewProgress = booleanLiveData5;
        this.sixthViewProgress = booleanLiveData6;
        this.seventhViewProgress = booleanLiveData7;
        this.eighthViewProgress = booleanLiveData8;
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

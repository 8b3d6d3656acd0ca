/*
 * Holds three action buttons and two nested bindings, amountView and chipStack, together with two
 * view models, seatState and stake, that a concrete subclass binds. Instances come from inflate,
 * which hands a layout resource to DataBindingUtil and returns the binding it creates for that
 * layout.
 */
package app.ui.binding;

import app.binding.BindingUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.clubdetails.ClubDetailsViewModel;
import app.melvario.league.MelvaRioLeagueViewModel;

public abstract class ButtonBarBinding3 extends BindingUtils {

    public static final int NO_MODE = 0;

    /**
     * Both seatState and stake are set through the abstract setters below.
     */
    public MelvaRioLeagueViewModel seatState;
    public ClubDetailsViewModel stake;

    public final MaterialButton raiseButton;
    public final MaterialButton callButton;
    public final MaterialButton foldButton;
    public final AbstractSeatBinding amountView;
    public final ButtonRowBinding3 chipStack;

    public ButtonBarBinding3(DataBindingComponent bindingComponent, View root, MaterialButton raiseButton, MaterialButton callButton, MaterialButton foldButton, AbstractSeatBinding amountView, ButtonRowBinding3 chipStack) {
        super(bindingComponent, root, 6);
        this.raiseButton = raiseButton;
        this.callButton = callButton;
        this.foldButton = foldButton;
        this.amountView = amountView;
        this.chipStack = chipStack;
    }

    public abstract void setStake(ClubDetailsViewModel dataItem);

    public abstract void setSeatState(MelvaRioLeagueViewModel dataItem);

    /**
     * attachToRoot is passed through unchanged: with true the inflated view is added to root, with
     * false root only supplies layout parameters, and a null root with false gives an unattached
     * view.
     */
    public static ButtonBarBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, 2131558558, root, attachToRoot);
    }
}

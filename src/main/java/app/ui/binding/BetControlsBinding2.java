/*
 * Keeps references to the views of a bet controls layout for a concrete subclass to bind: text
 * views, three MaterialButtons, an image view, a seek bar and a switch, plus a TopUpViewModel
 * field. The subclass supplies the views through the constructor and implements setModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;
import app.model.switches.TopUpViewModel;

public abstract class BetControlsBinding2 extends BindingUtils {
    public final TextView balanceView;
    public final MaterialButton allInButton;
    public final AppCompatImageView iconView;
    public final MaterialButton confirmButton;
    public final TextView minLabel;
    public final TextView maxLabel;
    public final TextView valueLabel;
    public final AppCompatSeekBar seekBar;
    public final TextView statusView;
    public final SwitchMaterial autoSwitch;
    public final TextView hintView;
    public final MaterialButton halfButton;
    public final TextView extraOne;
    public final TextView extraTwo;
    public final TextView extraThree;
    public final TextView extraFour;
    /**
     * Not final and not assigned in this class; setModel is the declared way to hand a model over.
     */
    public TopUpViewModel dataModel;

    /**
     * Each argument is stored in the field of the same name. The order of arguments in a
     * subclass's super call therefore decides which view lands in which field, and two swapped
     * TextViews would still compile.
     */
    public BetControlsBinding2(DataBindingComponent component, View root, TextView balanceView, MaterialButton allInButton, AppCompatImageView iconView, MaterialButton confirmButton, TextView minLabel, TextView maxLabel, TextView valueLabel, AppCompatSeekBar seekBar, TextView statusView, SwitchMaterial autoSwitch, TextView hintView, MaterialButton halfButton, TextView extraOne, TextView extraTwo, TextView extraThree, TextView extraFour) {
        super(component, root, 14);
        this.balanceView = balanceView;
        this.allInButton = allInButton;
        this.iconView = iconView;
        this.confirmButton = confirmButton;
        this.minLabel = minLabel;
        this.maxLabel = maxLabel;
        this.valueLabel = valueLabel;
        this.seekBar = seekBar;
        this.statusView = statusView;
        this.autoSwitch = autoSwitch;
        this.hintView = hintView;
        this.halfButton = halfButton;
        this.extraOne = extraOne;
        this.extraTwo = extraTwo;
        this.extraThree = extraThree;
        this.extraFour = extraFour;
    }

    /**
     * Abstract, so how the model reaches the views depends entirely on the concrete subclass.
     */
    public abstract void setModel(TopUpViewModel model);
}

/*
 * Keeps references to the views of a form for a concrete subclass to bind, together with a
 * CreateTableViewModel field. The views are edit texts, text views, buttons, image views, four
 * seek bars, six switches, error-aware input widgets, layout containers and a nested
 * IntervalBinding. The constructor only copies each argument into the field of the same name and
 * passes the component, root and 14 to BindingUtils. View lookup, setModel and all binding work
 * are left to the subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;
import createtable.CreateTableViewModel;

import io.brivalia.client.ui.widget.ErrorAwareEditText;
import io.brivalia.client.ui.widget.ErrorAwareTextInputLayout;

public abstract class FormBinding2 extends BindingUtils {
    public static final int NO_FLAGS = 0;
    public final AppCompatEditText amountInput;
    public final ConstraintLayout rootLayout;
    public final AppCompatEditText secondaryInput;
    public final TextView titleView;
    public final TextView subtitleView;
    public final MaterialButton primaryButton;
    public final AppCompatImageView iconView;
    public final MaterialButton secondaryButton;
    public final TextView captionView;
    public final TextView hintView;
    public final TextView errorView;
    public final TextView counterView;
    public final TextView extraView;
    public final AppCompatEditText firstField;
    public final AppCompatEditText secondField;
    public final AppCompatEditText thirdField;
    public final AppCompatEditText fourthField;
    public final ErrorAwareEditText errorField;
    public final AppCompatEditText fifthField;
    public final AppCompatEditText sixthField;
    public final TextView firstLabel;
    public final TextView secondLabel;
    public final AppCompatEditText seventhField;
    public final AppCompatEditText eighthField;
    public final ErrorAwareTextInputLayout inputLayout;
    public final AppCompatEditText ninthField;
    public final TextView footerView;
    public final ConstraintLayout panelLayout;
    public final LinearLayout leftRow;
    public final LinearLayout rightRow;
    public final View dividerView;
    public final AppCompatImageView closeIcon;
    public final ConstraintLayout bottomLayout;
    public final AppCompatImageView leftIcon;
    public final AppCompatImageView rightIcon;
    public final AppCompatImageView badgeIcon;
    public final TextView badgeText;
    public final AppCompatImageView plusIcon;
    public final AppCompatImageView minusIcon;
    public final AppCompatImageView resetIcon;
    public final AppCompatSeekBar primarySlider;
    public final AppCompatSeekBar secondarySlider;
    public final AppCompatSeekBar tertiarySlider;
    public final AppCompatSeekBar quaternarySlider;
    public final TextView valueView;
    public final SwitchMaterial switchOne;
    public final SwitchMaterial switchTwo;
    public final SwitchMaterial switchThree;
    public final SwitchMaterial switchFour;
    public final SwitchMaterial switchFive;
    public final SwitchMaterial switchSix;
    /**
     * A nested binding rather than a view; only a reference is kept here, and rebinding or
     * invalidating it is up to the subclass.
     */
    public final IntervalBinding intervalBinding;
    public final TextView startLabel;
    public final TextView endLabel;
    /**
     * Typed CreateTableViewModel like setModel's parameter, yet named listener; nothing in this
     * class assigns or reads it.
     */
    public CreateTableViewModel listener;

    /**
     * With more than fifty view arguments, many neighbours share a type: AppCompatEditText,
     * TextView, AppCompatImageView, AppCompatSeekBar and SwitchMaterial. A swapped pair in a
     * subclass's super call therefore compiles and puts a view into the wrong field, so keep the
     * argument order exactly in step with this list.
     */
    public FormBinding2(DataBindingComponent component, View root, AppCompatEditText amountInput, ConstraintLayout rootLayout, AppCompatEditText secondaryInput, TextView titleView, TextView subtitleView, MaterialButton primaryButton, AppCompatImageView iconView, MaterialButton secondaryButton, TextView captionView, TextView hintView, TextView errorView, TextView counterView, TextView extraView, AppCompatEditText firstField, AppCompatEditText secondField, AppCompatEditText thirdField, AppCompatEditText fourthField, ErrorAwareEditText errorField, AppCompatEditText fifthField, AppCompatEditText sixthField, TextView firstLabel, TextView secondLabel, AppCompatEditText seventhField, AppCompatEditText eighthField, ErrorAwareTextInputLayout inputLayout, AppCompatEditText ninthField, TextView footerView, ConstraintLayout panelLayout, LinearLayout leftRow, LinearLayout rightRow, View dividerView, AppCompatImageView closeIcon, ConstraintLayout bottomLayout, AppCompatImageView leftIcon, AppCompatImageView rightIcon, AppCompatImageView badgeIcon, TextView badgeText, AppCompatImageView plusIcon, AppCompatImageView minusIcon, AppCompatImageView resetIcon, AppCompatSeekBar primarySlider, AppCompatSeekBar secondarySlider, AppCompatSeekBar tertiarySlider, AppCompatSeekBar quaternarySlider, TextView valueView, SwitchMaterial switchOne, SwitchMaterial switchTwo, SwitchMaterial switchThree, SwitchMaterial switchFour, SwitchMaterial switchFive, SwitchMaterial switchSix, IntervalBinding intervalBinding, TextView startLabel, TextView endLabel) {
        super(component, root, 14);
        this.amountInput = amountInput;
        this.rootLayout = rootLayout;
        this.secondaryInput = secondaryInput;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.primaryButton = primaryButton;
        this.iconView = iconView;
        this.secondaryButton = secondaryButton;
        this.captionView = captionView;
        this.hintView = hintView;
        this.errorView = errorView;
        this.counterView = counterView;
        this.extraView = extraView;
        this.firstField = firstField;
        this.secondField = secondField;
        this.thirdField = thirdField;
        this.fourthField = fourthField;
        this.errorField = errorField;
        this.fifthField = fifthField;
        this.sixthField = sixthField;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.seventhField = seventhField;
        this.eighthField = eighthField;
        this.inputLayout = inputLayout;
        this.ninthField = ninthField;
        this.footerView = footerView;
        this.panelLayout = panelLayout;
        this.leftRow = leftRow;
        this.rightRow = rightRow;
        this.dividerView = dividerView;
        this.closeIcon = closeIcon;
        this.bottomLayout = bottomLayout;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.badgeIcon = badgeIcon;
        this.badgeText = badgeText;
        this.plusIcon = plusIcon;
        this.minusIcon = minusIcon;
        this.resetIcon = resetIcon;
        this.primarySlider = primarySlider;
        this.secondarySlider = secondarySlider;
        this.tertiarySlider = tertiarySlider;
        this.quaternarySlider = quaternarySlider;
        this.valueView = valueView;
        this.switchOne = switchOne;
        this.switchTwo = switchTwo;
        this.switchThree = switchThree;
        this.switchFour = switchFour;
        this.switchFive = switchFive;
        this.switchSix = switchSix;
        this.intervalBinding = intervalBinding;
        this.startLabel = startLabel;
        this.endLabel = endLabel;
    }

    /**
     * Declared only; the subclass decides how the model reaches the views and whether it fills the
     * listener field.
     */
    public abstract void setModel(CreateTableViewModel model);
}

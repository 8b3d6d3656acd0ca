/*
 * Holds final references to the views of a bet-control layout for the concrete binding that fills
 * them in. The views are a chip stack, an amount label, raise and call progress buttons, plus and
 * minus image buttons, four preset buttons each paired with a slider-shadow view, and the frame
 * that holds the sliders. The constructor passes the root view to the base class first and then
 * only assigns these references; it has no bound variables of its own. Callers get an instance
 * from the static inflate method, which lets DataBindingUtil inflate a fixed layout resource and
 * return the binding registered for it.
 */
package app.ui.binding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;

import io.brivalia.client.ui.widget.BetSliderButtonShadow;
import io.brivalia.client.ui.widget.ChipStackView;
import io.brivalia.client.ui.widget.ProgressMaterialButton;

public abstract class BetControlsBinding extends BindingUtils {

	/**
	 * Index of the root view in the layout's binding array; it is a constant for callers and
	 * nothing in this class reads it.
	 */
	public static final int ROOT_INDEX = 0;

	public final ChipStackView chipStack;

	public final TextView amountView;

	public final Space spacer;

	public final ProgressMaterialButton raiseButton;

	public final ProgressMaterialButton callButton;

	public final AppCompatImageButton plusButton;

	public final AppCompatImageButton minusButton;

	/**
	 * Presets and sliders are stored as interleaved pairs, one to four, and the constructor
	 * parameters use the same order, so swapping two arguments of the same type would compile
	 * without any error.
	 */
	public final AppCompatButton betPresetOne;

	public final BetSliderButtonShadow sliderOne;

	public final AppCompatButton betPresetTwo;

	public final BetSliderButtonShadow sliderTwo;

	public final AppCompatButton betPresetThree;

	public final BetSliderButtonShadow sliderThree;

	public final AppCompatButton betPresetFour;

	public final BetSliderButtonShadow sliderFour;

	public final FrameLayout sliderContainer;

	public BetControlsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull ChipStackView chipStack, @NonNull TextView amountView, @NonNull Space spacer, @NonNull ProgressMaterialButton raiseButton, @NonNull ProgressMaterialButton callButton, @NonNull AppCompatImageButton plusButton, @NonNull AppCompatImageButton minusButton, @NonNull AppCompatButton betPresetOne, @NonNull BetSliderButtonShadow sliderOne, @NonNull AppCompatButton betPresetTwo, @NonNull BetSliderButtonShadow sliderTwo, @NonNull AppCompatButton betPresetThree, @NonNull BetSliderButtonShadow sliderThree, @NonNull AppCompatButton betPresetFour, @NonNull BetSliderButtonShadow sliderFour, @NonNull FrameLayout sliderContainer) {
		// The fields below are assigned only after the base constructor returns, so that
		// constructor cannot see any of them.
		super(bindingComponent, root, 0);
		this.chipStack = chipStack;
		this.amountView = amountView;
		this.spacer = spacer;
		this.raiseButton = raiseButton;
		this.callButton = callButton;
		this.plusButton = plusButton;
		this.minusButton = minusButton;
		this.betPresetOne = betPresetOne;
		this.sliderOne = sliderOne;
		this.betPresetTwo = betPresetTwo;
		this.sliderTwo = sliderTwo;
		this.betPresetThree = betPresetThree;
		this.sliderThree = sliderThree;
		this.betPresetFour = betPresetFour;
		this.sliderFour = sliderFour;
		this.sliderContainer = sliderContainer;
	}

  public static BetControlsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters. The generic result is inferred from the declared return type, so the
    // binding registered for this layout id must be a BetControlsBinding or the cast fails at
    // runtime.
    return DataBindingUtil.inflate(inflater, 2131558606, root, attachToRoot);
  }
}

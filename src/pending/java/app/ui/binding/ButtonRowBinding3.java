package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;
import app.melvario.league.MelvaRioLeagueViewModel;

/**
 * Base type for a row with three buttons and two labels, driven by a MelvaRioLeagueViewModel.
 */
public abstract class ButtonRowBinding3 extends BindingUtils {
    public final MaterialButton firstButton;
    public final AppCompatTextView firstLabel;
    public final MaterialButton secondButton;
    public final AppCompatTextView secondLabel;
    public final MaterialButton thirdButton;
    public MelvaRioLeagueViewModel viewModel;

    /**
     * Implementations are expected to store the model and schedule a rebind.
     */
    public abstract void setViewModel(MelvaRioLeagueViewModel viewModel);

    public ButtonRowBinding3(DataBindingComponent _bindingComponent, View _root, MaterialButton firstButton, MaterialButton secondButton, MaterialButton thirdButton, AppCompatTextView firstLabel, AppCompatTextView secondLabel) {
        // The last argument is 2, so the implementation observes two local fields for change
        // notifications.
        super(_bindingComponent, _root, 2);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
    }
}

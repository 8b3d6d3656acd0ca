/*
 * Holds the views of a layout with three MaterialButtons and two AppCompatTextViews, plus the
 * MelvaRioLeagueViewModel they are bound to. setViewModel is left to a concrete subclass.
 */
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
    public final MaterialButton leagueClubsButton;
    public final AppCompatTextView leagueIdText;
    public final MaterialButton primaryButton;
    public final AppCompatTextView titleText;
    public final MaterialButton secondaryButton;
    public MelvaRioLeagueViewModel viewModel;

    public abstract void setViewModel(MelvaRioLeagueViewModel viewModel);

    /**
     * Arguments are stored by position, not in the order the fields are declared. The first button
     * becomes leagueClubsButton, the second primaryButton and the third secondaryButton. The first
     * label becomes leagueIdText and the second titleText, so swapping two arguments swaps the
     * views. The value 2 goes to the BindingUtils constructor unchanged.
     */
    public ButtonRowBinding3(DataBindingComponent _bindingComponent, View _root, MaterialButton firstButton, MaterialButton secondButton, MaterialButton thirdButton, AppCompatTextView firstLabel, AppCompatTextView secondLabel) {
        super(_bindingComponent, _root, 2);
        this.leagueClubsButton = firstButton;
        this.primaryButton = secondButton;
        this.secondaryButton = thirdButton;
        this.leagueIdText = firstLabel;
        this.titleText = secondLabel;
    }
}

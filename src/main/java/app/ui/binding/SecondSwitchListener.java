/*
 * Inverse-binding listener that copies the deck-sorting switch's checked state into the matching
 * SettingsViewModel LiveData whenever the switch changes.
 */
package app.ui.binding;

import androidx.lifecycle.MutableLiveData;

import androidx.databinding.InverseBindingListener;
import app.model.switches.SettingsViewModel;

public final class SecondSwitchListener implements InverseBindingListener {
    public final SwitchesBinding value;

    public SecondSwitchListener(SwitchesBinding viewBinder) {
        this.value = viewBinder;
    }

    @Override
    public final void onChange() {
        boolean checked = value.deckSortingSwitch.isChecked();
        SettingsViewModel viewModel = value.mViewModel;
        // With no view model or no LiveData, the new checked state is not written anywhere.
        if (viewModel != null) {
            MutableLiveData<Boolean> deckForSortingState = viewModel.getDeckForSortingState();
            if (deckForSortingState != null) {
                deckForSortingState.setValue(checked);
            }
        }
    }
}

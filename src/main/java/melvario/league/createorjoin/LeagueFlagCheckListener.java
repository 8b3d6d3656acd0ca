/*
 * Copies a check button's state into the dialog's view model: each change writes the new boolean
 * into the view model's isLoading2 state flow, where its collectors see it.
 */
package melvario.league.createorjoin;

import android.widget.CompoundButton;

import io.brivalia.client.ui.clubs.melvario.league.createorjoin.CreateOrJoinLeagueDialog;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class LeagueFlagCheckListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    public final CreateOrJoinLeagueDialog dialog;

    public LeagueFlagCheckListener(CreateOrJoinLeagueDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        Object value = dialog.getViewModel();
        Boolean checkedValue = Boolean.valueOf(checked);
        // getViewModel must return a CreateOrJoinLeagueViewModel, or this cast throws
        // ClassCastException; setting a value equal to the current one emits nothing new.
        MutableStateFlow flag = ((CreateOrJoinLeagueViewModel) value).isLoading2();
        flag.setValue(checkedValue);
    }
}

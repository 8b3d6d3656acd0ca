package melvario.league.createorjoin;

import android.widget.CompoundButton;

import io.brivalia.client.ui.clubs.melvario.league.createorjoin.CreateOrJoinLeagueDialog;

import kotlinx.coroutines.flow.t0_2;

public final class LeagueFlagCheckListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    public final CreateOrJoinLeagueDialog dialog;

    public LeagueFlagCheckListener(CreateOrJoinLeagueDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        // This assumes the dialog's view model value is a CreateOrJoinLeagueViewModel. Any other
        // type throws ClassCastException at the cast below.
        Object value = dialog.viewModel.getValue();
        Boolean checkedValue = Boolean.valueOf(checked);
        t0_2 flag = ((CreateOrJoinLeagueViewModel) value).leagueFlag;
        // Android fires this for setChecked calls as well as for taps, so code changes also reach
        // leagueFlag.
        flag.k(null, checkedValue);
    }
}

/*
 * Dismiss listener for the league bottom sheet's date-range picker. Each time the picker closes,
 * including after a confirmed range, it writes false to the refresh-requested value of the sheet's
 * ClubDetailsViewModel.
 */
package app.clubdetails;

import android.content.DialogInterface;

import io.brivalia.client.ui.clubs.melvario.clubdetails.LeagueDetailsBottomSheetFragment;

public final class LeagueDismissListener implements DialogInterface.OnDismissListener {

    public final LeagueDetailsBottomSheetFragment fragment;

    public LeagueDismissListener(LeagueDetailsBottomSheetFragment leagueDetailsBottomSheetFragment) {
        this.fragment = leagueDetailsBottomSheetFragment;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        ClubDetailsViewModel viewModel = this.fragment.getViewModel();
        // Reset the flag to false once the picker is dismissed.
        viewModel.getRefreshRequested().setValue(Boolean.FALSE);
    }
}

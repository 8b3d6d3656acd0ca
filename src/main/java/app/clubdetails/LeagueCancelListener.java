/*
 * Cancel listener for the league bottom sheet's date-range picker, which
 * LeagueDatePickerContinuation opens. On cancel it writes false to the refresh-requested value of
 * the sheet's view model.
 */
package app.clubdetails;

import android.content.DialogInterface;

import io.brivalia.client.ui.clubs.melvario.clubdetails.LeagueDetailsBottomSheetFragment;

public final class LeagueCancelListener implements DialogInterface.OnCancelListener {

    public final LeagueDetailsBottomSheetFragment fragment;

    public LeagueCancelListener(LeagueDetailsBottomSheetFragment leagueDetailsBottomSheetFragment) {
        this.fragment = leagueDetailsBottomSheetFragment;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        // The sheet's view model is a ClubDetailsViewModel, the same type that the club screen's
        // listeners write to.
        ClubDetailsViewModel viewModel = this.fragment.getViewModel();
        // Reset the flag to false once the picker is cancelled.
        viewModel.getRefreshRequested().setValue(Boolean.FALSE);
    }
}

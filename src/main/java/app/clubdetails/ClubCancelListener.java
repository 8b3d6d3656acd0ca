/*
 * Cancel listener for the club date-range picker opened in ClubDatePickerContinuation. On cancel
 * it writes false to the refresh-requested value of the fragment's view model, the same write that
 * ClubDismissListener makes when the picker is dismissed.
 */
package app.clubdetails;

import android.content.DialogInterface;

import io.brivalia.client.ui.clubs.melvario.clubdetails.ClubDetailsFragment;

public final class ClubCancelListener implements DialogInterface.OnCancelListener {

    public final ClubDetailsFragment fragment;

    public ClubCancelListener(ClubDetailsFragment clubDetailsFragment) {
        this.fragment = clubDetailsFragment;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        ClubDetailsViewModel viewModel = this.fragment.getViewModel();
        // Reset the flag to false once the picker is cancelled.
        viewModel.getRefreshRequested().setValue(Boolean.FALSE);
    }
}

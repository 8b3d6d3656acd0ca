/*
 * Dismiss listener for the club date-range picker. Each time the picker closes, it fetches the
 * fragment's view model and writes false to its refresh-requested value, the same write that
 * ClubCancelListener makes on cancel.
 */
package app.clubdetails;

import android.content.DialogInterface;

import io.brivalia.client.ui.clubs.melvario.clubdetails.ClubDetailsFragment;

public final class ClubDismissListener implements DialogInterface.OnDismissListener {

    public final ClubDetailsFragment fragment;

    public ClubDismissListener(ClubDetailsFragment clubDetailsFragment) {
        this.fragment = clubDetailsFragment;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        ClubDetailsViewModel viewModel = this.fragment.getViewModel();
        // Reset the flag to false once the picker is dismissed.
        viewModel.getRefreshRequested().setValue(Boolean.FALSE);
    }
}

/*
 * Dismiss listener that sets the view model's getLoadingState4 flow to false whenever the dialog
 * closes, whatever the reason.
 */
package melvario.members.details;

import android.content.DialogInterface;

import io.brivalia.client.ui.clubs.melvario.members.details.MelvaRioMemberDetailsDialogFragment;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class DisableOnDismissListener implements DialogInterface.OnDismissListener {

	public final MelvaRioMemberDetailsDialogFragment fragment;

	public DisableOnDismissListener(MelvaRioMemberDetailsDialogFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onDismiss(DialogInterface p1) {
		MelvaRioMemberDetailsViewModel viewModel = fragment.getViewModel();
		MutableStateFlow<Boolean> state = viewModel.getLoadingState4();
		// Null check by getClass(): a missing flow fails here instead of at setValue.
		state.getClass();
		state.setValue(false);
	}
}

/*
 * Cancel listener that sets the fragment's view model getLoadingState4 flow to false; the dialog
 * argument is ignored.
 */
package melvario.members.details;

import android.content.DialogInterface;

import io.brivalia.client.ui.clubs.melvario.members.details.MelvaRioMemberDetailsDialogFragment;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class DisableOnCancelListener implements DialogInterface.OnCancelListener {

	public final MelvaRioMemberDetailsDialogFragment fragment;

	public DisableOnCancelListener(MelvaRioMemberDetailsDialogFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onCancel(DialogInterface p1) {
		MelvaRioMemberDetailsViewModel viewModel = fragment.getViewModel();
		MutableStateFlow<Boolean> state = viewModel.getLoadingState4();
		// getClass() acts only as a null check: a null flow throws before setValue.
		state.getClass();
		state.setValue(false);
	}
}

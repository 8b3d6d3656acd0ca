/*
 * Click listener that sets the view model's getLoadingState4 flow to true; the two Disable
 * listeners set it back to false.
 */
package melvario.members.details;

import android.view.View;

import io.brivalia.client.ui.clubs.melvario.members.details.MelvaRioMemberDetailsDialogFragment;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class EnableOnClickListener implements View.OnClickListener {

	public final MelvaRioMemberDetailsDialogFragment fragment;

	public EnableOnClickListener(MelvaRioMemberDetailsDialogFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		MelvaRioMemberDetailsViewModel viewModel = fragment.getViewModel();
		MutableStateFlow state = viewModel.getLoadingState4();
		// getClass() only forces a null check before the write.
		state.getClass();
		state.setValue(true);
	}
}

package melvario.members.details;

import androidx.lifecycle.i0_2;
import font.CoroutineDispatchers;
import io.brivalia.client.ui.clubs.melvario.members.details.MelvaRioMemberDetailsDialogFragment;

public final class FlagChangedListener implements Na.l_2 {

	public final MelvaRioMemberDetailsDialogFragment fragment;

	public FlagChangedListener(MelvaRioMemberDetailsDialogFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final Object invoke(Object p1) {
		// Only a true value launches the job; false does nothing.
		if (((Boolean) p1).booleanValue()) {
			MelvaRioMemberDetailsViewModel viewModel = fragment.getViewModel();
			// The job runs in the view model's scope, so it ends when the view model is cleared,
			// with errors sent to its errorHandler.
			A1.k_2.e(i0_2.a(viewModel),
					CoroutineDispatchers.b(viewModel.errorHandler), null,
					new KickConfirmedJob(null, viewModel), 2);
		}
		return Aa.D_2.a;
	}
}

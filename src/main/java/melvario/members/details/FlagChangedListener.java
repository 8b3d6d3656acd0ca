/*
 * Callback taking a Boolean: on true it launches kickConfirmed for the fragment's view model, on
 * false it does nothing; it always returns Unit.
 */
package melvario.members.details;

import androidx.lifecycle.ViewModelKt;
import errors.CoroutineHandlersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import io.brivalia.client.ui.clubs.melvario.members.details.MelvaRioMemberDetailsDialogFragment;

public final class FlagChangedListener implements Function1 {

	public final MelvaRioMemberDetailsDialogFragment fragment;

	public FlagChangedListener(MelvaRioMemberDetailsDialogFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final Object invoke(Object p1) {
		// A null argument throws on unboxing.
		if (((Boolean) p1).booleanValue()) {
			MelvaRioMemberDetailsViewModel viewModel = fragment.getViewModel();
			// Launched in viewModelScope, so the work is cancelled when the view model is cleared;
			// the view model's error handler, adapted by asCoroutineHandler, is added to the
			// coroutine context.
			BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel),
					CoroutineHandlersKt.asCoroutineHandler(viewModel.getErrorHandler()), CoroutineStart.DEFAULT,
					(scope, continuation) -> KickConfirmedJobKt.kickConfirmed(viewModel, continuation));
		}
		return Unit.INSTANCE;
	}
}

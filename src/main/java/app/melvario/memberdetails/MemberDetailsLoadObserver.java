/*
 * Result callback for a confirmation dialog. On true it launches KickMemberConfirmedAction in the
 * view model's coroutine scope, with the view model's error handler installed as the coroutine
 * exception handler. On false it does nothing, and it returns Unit in both cases.
 */
package app.melvario.memberdetails;

import androidx.lifecycle.ViewModelKt;

import errors.CoroutineHandlersKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import io.brivalia.client.ui.gamedata.memberdetails.GameMemberDetailsDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MemberDetailsLoadObserver implements Function1 {
    public final GameMemberDetailsDialog dialog;

    public MemberDetailsLoadObserver(final GameMemberDetailsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public Object invoke(Object confirmed) {
        // Unboxing throws on a null or non-Boolean argument.
        if ((Boolean) confirmed) {
            GameMemberDetailsViewModel viewModel = dialog.getViewModel();
            // The launch is bound to viewModelScope, so the coroutine is cancelled when the view
            // model is cleared.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), CoroutineHandlersKt.asCoroutineHandler(viewModel.getErrorHandler()), CoroutineStart.DEFAULT,
                    (scope, continuation) -> new KickMemberConfirmedAction(viewModel).invoke(continuation));
        }
        return Unit.INSTANCE;
    }
}

/*
 * Result callback for a confirmation dialog. On true it starts KickConfirmedAction in the view
 * model's scope through CoroutineLauncher.launch, passing a context built from the view model's
 * error handler. On false it does nothing, and it returns Unit in both cases.
 */
package app.melvario.memberdetails;

import androidx.lifecycle.ViewModelKt;

import app.coroutines.CoroutineLauncher;

import font.CoroutineDispatchers;

import io.brivalia.client.ui.gamedata.memberdetails.GameMemberDetailsDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MemberDetailsRefreshObserver implements Function1 {
    public final GameMemberDetailsDialog dialog;

    public MemberDetailsRefreshObserver(final GameMemberDetailsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public Object invoke(Object confirmed) {
        if ((Boolean) confirmed) {
            GameMemberDetailsViewModel viewModel = this.dialog.getViewModel();
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), CoroutineDispatchers.contextWith(viewModel.errorHandler), null, new KickConfirmedAction(null, viewModel), 2);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Continuation state for LobbyViewModel.checkMaxTablesReached. It keeps the owning view model, a
 * label and the resumed result, and on resume it calls that method again, passing itself.
 */
package app.lobby2;

import io.brivalia.client.ui.main.LobbyViewModel;

@Ga.e_2(c = "io.brivalia.client.ui.main.LobbyViewModel", f = "LobbyViewModel.kt", l = 790, m = "checkMaxTablesReached")
public final class CheckMaxTablesReachedContinuation extends Ga.c_2 {

    public LobbyViewModel viewModel;
    public int label;
    public final LobbyViewModel owner;

    public CheckMaxTablesReachedContinuation(LobbyViewModel $receiver, Ga.c_2 $completion) {
        super($completion);
        this.owner = $receiver;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // ORs the sign bit into label, keeping its lower bits, before the call back into
        // checkMaxTablesReached with a null second argument.
        this.label |= Integer.MIN_VALUE;

        return LobbyViewModel.checkMaxTablesReached(this.owner, null, this);
    }

    public Object result;
}

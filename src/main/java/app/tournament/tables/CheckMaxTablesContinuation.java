/*
 * Carries the state of a suspended checkMaxTablesReached call on the view model and re-enters that
 * method when resumed.
 */
package app.tournament.tables;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        c = "io.brivalia.client.ui.tournament.v2.tables.TournamentTablesViewModel",
        m = "checkMaxTablesReached",
        f = "TournamentTablesViewModel.kt",
        l = {121}
)
public final class CheckMaxTablesContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public TournamentTablesViewModel viewModel;
    public final TournamentTablesViewModel owner;

    public CheckMaxTablesContinuation(TournamentTablesViewModel owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Keeps the step number in the low bits of label and sets the sign bit, then calls back
        // with a null first argument and this object as the continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.checkMaxTablesReached(null, this);
    }
}

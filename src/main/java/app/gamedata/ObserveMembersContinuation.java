/*
 * Runs as a suspending callback that takes a new members list and hands it to the dialog's player
 * adapter. invoke builds a fresh instance through create, which stores the incoming value in
 * members, and then runs invokeSuspend at once. invokeSuspend rethrows a failed resume result,
 * submits the list, and finishes with Unit without suspending.
 */
package app.gamedata;

import io.brivalia.client.ui.gamedata.GameDataDialog;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(
        c = "io.brivalia.client.ui.gamedata.GameDataDialog$observeMembers$1",
        m = "invokeSuspend",
        f = "GameDataDialog.kt",
        l = {}
)
public final class ObserveMembersContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object members;
    public final GameDataDialog dialog;

    // The arity passed to the superclass is 2, matching the two arguments of invoke.
    public ObserveMembersContinuation(GameDataDialog dialog, Continuation<? super ObserveMembersContinuation> completion) {
        super(2, (Continuation) completion);
        this.dialog = dialog;
    }

    @Override
    public final Continuation<Unit> create(Object param, Continuation<?> completion) {
        ObserveMembersContinuation continuation = new ObserveMembersContinuation(this.dialog, (Continuation) completion);
        continuation.members = param;
        return (Continuation<Unit>) (Continuation) continuation;
    }


    @Override
    public final Object invoke(Object p1, Object p2) {
        // The first argument must be a List, or the cast throws ClassCastException before create
        // runs.
        return ((ObserveMembersContinuation) (Object) create((List) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }


    @Override
    public final Object invokeSuspend(Object pResult) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(pResult);
        List it = (List) this.members;
        PlayerAdapter playerAdapter = this.dialog.getAdapter();
        playerAdapter.submitList(it);
        return Unit.INSTANCE;
    }


}

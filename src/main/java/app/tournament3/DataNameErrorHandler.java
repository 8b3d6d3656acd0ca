/*
 * Three-argument suspend lambda that ignores its first two arguments and uses the third as its
 * continuation. It completes at once with Unit and does no other work.
 */
package app.tournament3;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

@DebugMetadata(c = "io.brivalia.client.ui.addtable.createtournament.CreateTournamentViewModel$dataName$2", f = "CreateTournamentViewModel.kt", l = {}, m = "invokeSuspend")
public final class DataNameErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    public DataNameErrorHandler(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Each invocation builds a fresh instance with arity 3, so no state carries from one call
        // to the next.
        return new DataNameErrorHandler(3, (Continuation) obj3).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows only if the value passed in is a failure result; with Unit.INSTANCE from invoke
        // it passes and Unit is returned.
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}

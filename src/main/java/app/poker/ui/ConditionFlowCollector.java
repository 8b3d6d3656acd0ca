/*
 * Three-argument suspend lambda that hands two values to the owner emitter's sink and returns
 * whatever the sink returns. Each invoke builds a fresh instance bound to the same owner and the
 * given continuation. It stores both values on that instance and runs its body at once, so
 * separate calls never share the firstValue and secondValue fields.
 */
package app.poker.ui;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

@DebugMetadata(
        c = "io.brivalia.client.ui.util.ResultDependentOptimisticEmitter$setUntilConditionMatchesAsyncResult$conditionFlow$1",
        f = "OptimisticEmitter.kt",
        l = {},
        m = "invokeSuspend"
)
public final class ConditionFlowCollector extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Object firstValue;
    public Object secondValue;
    public final app.poker.ui.ResultDependentOptimisticEmitter<Object, Object> owner;

    public ConditionFlowCollector(app.poker.ui.ResultDependentOptimisticEmitter<Object, Object> receiver, Continuation<? super ConditionFlowCollector> $completion) {
        super(3, (Continuation) $completion);
        this.owner = receiver;
    }

    @Override
    public final Object invoke(Object firstValue, Object secondValue, Object completion) {
        final Continuation result = (Continuation) completion;
        final ConditionFlowCollector conditionFlowCollector = new ConditionFlowCollector(owner, result);
        conditionFlowCollector.firstValue = firstValue;
        conditionFlowCollector.secondValue = secondValue;
        return conditionFlowCollector.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object resultValue) {
        final Object result = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the lambda was resumed with a failure result. The body has no suspension
        // point, so it finishes within this call.
        ResultKt.throwOnFailure(resultValue);
        final Object firstValue = this.firstValue;
        final Object secondValue = this.secondValue;
        // The sink is fetched through getSink on every run rather than captured when the lambda is
        // built.
        return owner.getSink().invoke(firstValue, secondValue);
    }
}

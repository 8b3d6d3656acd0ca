/*
 * Two-argument suspend lambda that writes each value it receives into a target MutableStateFlow
 * and completes with Unit. Each invoke creates a fresh instance holding the value and the given
 * continuation, then runs the body at once without suspending.
 */
package app.poker.ui;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableStateFlow;

@DebugMetadata(
        c = "io.brivalia.client.ui.util.FlowUtilsKt$publishTo$1",
        f = "FlowUtils.kt",
        l = {},
        m = "invokeSuspend"
)
public final class PublishToCollector  extends SuspendLambda implements Function2 {
    public final MutableStateFlow<Object> target;
    public Object value;

    public PublishToCollector(MutableStateFlow<Object> $target, Continuation<?> $completion) {
        super(2, (Continuation) $completion);
        this.target = $target;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        PublishToCollector collector = new PublishToCollector(target, completion);
        collector.value = value;
        return (Continuation) collector;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((PublishToCollector) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object resultValue) {
        final Object result = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(resultValue);
        final Object value = this.value;
        // StateFlow conflates by equality: a value equal to the current one emits nothing new, and
        // collectors that fall behind see only the latest value.
        this.target.setValue(value);
        return Unit.INSTANCE;
    }
}

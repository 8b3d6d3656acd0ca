/*
 * Two-argument suspend lambda that takes an Event's content through getContentIfNotHandled. It
 * passes a non-null result to the collector function and then completes with Unit. Each invoke
 * creates a fresh instance holding the value and the given continuation, then runs its body at
 * once, so separate calls never share the value field.
 */
package app.poker.ui;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

@DebugMetadata(
        c = "io.brivalia.client.ui.util.EventObserverKt$eventCollector$1",
        f = "EventObserver.kt",
        l = {},
        m = "invokeSuspend"
)
public final class EventCollector extends SuspendLambda implements Function2 {
    public final Function1<Object, Unit> collector;
    public Object value;

    public EventCollector(Function1<Object, Unit> receiver, Continuation<? super EventCollector> $completion) {
        super(2, (Continuation) $completion);
        this.collector = receiver;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        EventCollector eventCollector = new EventCollector(collector, (Continuation) completion);
        eventCollector.value = value;
        return (Continuation) eventCollector;
    }

    @Override
    public final Object invoke(Object event, Object completion) {
        // A value that is not an Event fails here with ClassCastException, before any instance is
        // created.
        return ((EventCollector) create((Event) event, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object resultValue) {
        final Object result = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(resultValue);
        final Object value = this.value;
        final Event event = (Event) value;
        Object content;
        // Null events and null content are skipped without calling the collector, and the body
        // never suspends.
        if (event != null && (content = event.getContentIfNotHandled()) != null) {
            this.collector.invoke(content);
        }

        return Unit.INSTANCE;
    }
}

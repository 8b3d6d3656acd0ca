/*
 * One-argument suspend lambda that reads the current milliseconds from the source's ntpClock
 * through ClockSource.ClockSourceCompanion.now. It returns them boxed as a Long. Each invoke
 * creates a fresh instance bound to the same source and runs it at once.
 */
package app.poker.ui;

import app.time.ClockSource;
import app.time.NowSource;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.ResultKt;

@DebugMetadata(
        c = "io.brivalia.client.ui.util.TimeProviderImpl$observeNowMs$1",
        f = "TimeProvider.kt",
        l = {},
        m = "invokeSuspend"
)
public final class NowMsFlowCollector extends SuspendLambda implements Function1 {
    public final NtpClockImpl source;

    public NowMsFlowCollector(NtpClockImpl receiver, Continuation<? super NowMsFlowCollector> $completion) {
        super(1, (Continuation) $completion);
        this.source = receiver;
    }

    @Override
    public final Continuation create(Continuation<?> completion) {
        NowMsFlowCollector collector = new NowMsFlowCollector(source, (Continuation) completion);
        return (Continuation) collector;
    }

    @Override
    public final Object invoke(Object completion) {
        return ((NowMsFlowCollector) create((Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object resultValue) {
        final Object result = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure the lambda was resumed with. There is no suspension point, so the
        // reading is returned directly instead of COROUTINE_SUSPENDED.
        ResultKt.throwOnFailure(resultValue);
        // The ntpClock field is read on every run rather than captured at construction.
        NowSource clock = source.ntpClock;
        long nowMs = ClockSource.ClockSourceCompanion.now(clock);
        return Long.valueOf(nowMs);
    }
}

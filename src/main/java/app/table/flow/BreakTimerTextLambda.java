/*
 * Takes no argument and returns, as a boxed Long, the time left until a scheduled break ends. Each
 * run reads the break's end time and the TimeProvider's current time anew. create makes a fresh
 * instance over the same captured pair, so every invocation recomputes the value. The result never
 * goes below zero.
 */
package app.table.flow;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

import app.poker.ui.TimeProvider;

import tournament.ScheduledBreak;

@DebugMetadata(c = "io.brivalia.client.ui.table.TournamentVmLayer$breakTimerText$1$1", f = "TournamentVmLayer.kt", l = {}, m = "invokeSuspend")
public final class BreakTimerTextLambda extends SuspendLambda implements Function1<Object, Object> {
    // Source of getEndAtMs, the end instant that the remaining time counts down to.
    public final ScheduledBreak clock;
    public final TimeProvider timer;

    public BreakTimerTextLambda(ScheduledBreak scheduledBreak, TimeProvider timeProvider, Continuation<? super BreakTimerTextLambda> continuation) {
        super(1, (Continuation) continuation);
        this.clock = scheduledBreak;
        this.timer = timeProvider;
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new BreakTimerTextLambda(this.clock, this.timer, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((BreakTimerTextLambda) (Object) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Once the end has passed, the remaining time is clamped to 0: with end 10_000, now 7_000
        // gives 3_000, while now 12_500 gives 0.
        return new Long(RangesKt.coerceAtLeast(this.clock.getEndAtMs() - this.timer.now(), 0L));
    }
}

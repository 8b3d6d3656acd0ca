/*
 * Takes no argument and reports turn progress as a Pair of elapsed time and total duration, both
 * as boxed Longs. Elapsed time is the TimeProvider's current time minus the turn timer event's
 * start, capped at the captured duration. create rebuilds an instance with the same duration,
 * event and clock, so each run reads the clock again.
 */
package app.table.flow;

import app.poker.model.TurnTimerEvent;
import app.poker.ui.TimeProvider;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

@DebugMetadata(c = "io.brivalia.client.ui.table.HeroSeatViewModel$turnProgressTimer$2$1", f = "HeroSeatViewModel.kt", l = {}, m = "invokeSuspend")
public final class TurnProgressTimerLambda extends SuspendLambda implements Function1<Object, Object> {
    public final TimeProvider clock;
    public final TurnTimerEvent timer;
    public final long duration;

    // The parameters come in the order duration, continuation, event, provider, and create passes
    // them in exactly this order.
    public TurnProgressTimerLambda(long j, Continuation continuation, TurnTimerEvent turnTimerEvent, TimeProvider timeProvider) {
        super(1, continuation);
        this.clock = timeProvider;
        this.timer = turnTimerEvent;
        this.duration = j;
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        TurnTimerEvent turnTimerEvent = this.timer;
        return (Continuation<Unit>) (Continuation) new TurnProgressTimerLambda(this.duration, continuation, turnTimerEvent, this.clock);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((TurnProgressTimerLambda) (Object) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Only an upper cap applies: with duration 15_000 and start 100_000, now 120_000 gives
        // (15_000, 15_000), while now 99_000, before the start, gives (-1_000, 15_000).
        return new Pair(new Long(RangesKt.coerceAtMost(this.clock.now() - this.timer.getStartAtMs(), this.duration)), new Long(this.duration));
    }
}

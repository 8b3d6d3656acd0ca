/*
 * Reports how far a turn timer has run, as a Pair of elapsed milliseconds and total duration in
 * milliseconds. It uses a clock, the timer's start time and a fixed duration. create copies the
 * three captured values into a new instance, and invoke runs that copy's invokeSuspend with Unit.
 * Each call therefore reads the clock afresh and never suspends.
 */
package app.lobby2;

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

@DebugMetadata(c = "io.brivalia.client.ui.main.SeatViewModel$turnProgressTimer$2$1", f = "SeatViewModel.kt", l = {}, m = "invokeSuspend")
public final class TurnTimerElapsedState extends SuspendLambda implements Function1<Object, Object> {
    // Source of the current time, compared with the timer's start.
    public final TimeProvider $clock;
    // Upper bound for the elapsed value; also returned as the pair's second part.
    public final long $durationMillis;
    public final TurnTimerEvent $timer;

    public TurnTimerElapsedState(long j, Continuation continuation, TurnTimerEvent turnTimerEvent, TimeProvider timeProvider) {
        super(1, continuation);
        this.$clock = timeProvider;
        this.$timer = turnTimerEvent;
        this.$durationMillis = j;
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        TurnTimerEvent turnTimerEvent = this.$timer;
        return (Continuation<Unit>) (Continuation) new TurnTimerElapsedState(this.$durationMillis, continuation, turnTimerEvent, this.$clock);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((TurnTimerElapsedState) (Object) create((Continuation<?>) (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        long now = this.$clock.now();
        TurnTimerEvent turnTimerEvent = this.$timer;
        // Elapsed time is not clamped below, so a start later than now gives a negative value.
        // With start 10000, now 12500 and a duration of 15000, the result is (2500, 15000). At now
        // 40000 it is capped to (15000, 15000).
        long j = now - turnTimerEvent.getStartAtMs();
        long j2 = this.$durationMillis;
        // Elapsed time capped at the turn duration, paired with the duration.
        return new Pair(new Long(RangesKt.coerceAtMost(j, j2)), new Long(j2));
    }
}

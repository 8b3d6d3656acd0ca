/*
 * Takes no argument and returns, as a boxed Long, the captured end time minus the TimeProvider's
 * current time. Each run reads the clock again. create makes a fresh instance over the same end
 * time and provider. Unlike the break-timer countdown, nothing clamps this result.
 */
package app.table.flow;

import app.poker.ui.TimeProvider;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

@DebugMetadata(c = "io.brivalia.client.ui.table.TournamentVmLayer$levelRemainingTime$1$1", f = "TournamentVmLayer.kt", l = {}, m = "invokeSuspend")
public final class LevelRemainingTimeLambda extends SuspendLambda implements Function1<Object, Object> {
    public final long endTime;
    public final TimeProvider clock;

    public LevelRemainingTimeLambda(long j, TimeProvider timeProvider, Continuation<? super LevelRemainingTimeLambda> continuation) {
        super(1, (Continuation) continuation);
        this.endTime = j;
        this.clock = timeProvider;
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LevelRemainingTimeLambda(this.endTime, this.clock, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((LevelRemainingTimeLambda) (Object) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // With end 60_000, now 58_000 gives 2_000 and now 61_000 gives -1_000, so a caller sees
        // negative values once the end time has passed.
        return new Long(this.endTime - this.clock.now());
    }
}

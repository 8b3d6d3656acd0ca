/*
 * Coroutine lambda with no inputs that works out a tournament's late-registration window from its
 * general state and the current wall-clock time, and returns a TimeBound. The cases are: Unset
 * when no limit level is given or it is zero; Unbounded once the window end has passed;
 * BeforeStart with the full window in minutes before the start; AfterStart with the minutes left
 * otherwise. create makes a copy bound to the same state, and invoke runs that copy at once
 * without suspending.
 */
package app.repo;

import app.tournament.mtt.GeneralTournamentState;

import java.util.Date;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import java.util.concurrent.TimeUnit;

@DebugMetadata(c = "io.brivalia.client.repo.TournamentRepo$observeLateRegClock$1", f = "TournamentRepo.kt", l = {}, m = "invokeSuspend")
public final class LateRegClockContinuation extends SuspendLambda implements Function1<Continuation<? super TimeBound>, Object> {
    // Captured tournament state, passed on to every copy that create makes.
    public final GeneralTournamentState $clock;

    public LateRegClockContinuation(GeneralTournamentState general, Continuation<? super LateRegClockContinuation> continuation) {
        super(1, (Continuation) continuation);
        this.$clock = general;
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LateRegClockContinuation(this.$clock, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Continuation<? super TimeBound> continuation) {
        return ((LateRegClockContinuation) (Object) create(continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        TimeBound timeBound;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        Integer registrationOpenUntilBlindLevel = this.$clock.getRegistrationOpenUntilBlindLevel();
        if (registrationOpenUntilBlindLevel != null) {
            int intValue = registrationOpenUntilBlindLevel.intValue();
            // A level of zero is treated the same as no level and reports Unset.
            if (intValue == 0) {
                return TimeBound.Unset.INSTANCE;
            }
            long blindLevelDurationMs = this.$clock.getBlindLevelDurationMs();
            long startAtMs = this.$clock.getStartAtMs();
            long time = new Date().getTime();
            // Window end = start + level duration × level count. For example, a start at 1,000,000
            // ms, 600,000 ms levels and level 3 give an end of 2,800,000 ms.
            long lateRegEndMs = (blindLevelDurationMs * intValue) + startAtMs;
            // Strictly greater, so a time exactly at the window end still falls through to
            // AfterStart.
            if (time > lateRegEndMs) {
                return TimeBound.Unbounded.INSTANCE;
            }
            if (time < startAtMs) {
                // Before the start, the whole window length is reported, truncated to whole
                // minutes: 1,800,000 ms gives "30".
                timeBound = new TimeBound.BeforeStart(String.valueOf((lateRegEndMs - startAtMs) / TimeUnit.MINUTES.toMillis(1)));
            } else {
                // From the start onward, the remaining time is truncated and then raised by one.
                // So 90,000 ms left gives 1 + 1 = "2", and exactly at the end it gives "1".
                timeBound = new TimeBound.AfterStart(String.valueOf(((lateRegEndMs - time) / TimeUnit.MINUTES.toMillis(1)) + 1));
            }
            return timeBound;
        }
        return TimeBound.Unset.INSTANCE;
    }
}

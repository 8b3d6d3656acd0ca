/*
 * Resets a SeatViewModel's pending seat state each time it runs with a String input. It cancels
 * and drops the pending job, calls k on isSeatSelected with false, and clears the pending request
 * and timer. create builds a fresh instance bound to the same view model, and invoke runs it at
 * once. invokeSuspend never suspends and returns Unit.
 */
package app.lobby2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.t0_2;

@DebugMetadata(c = "io.brivalia.client.ui.main.SeatViewModel$1", f = "SeatViewModel.kt", l = {}, m = "invokeSuspend")
public final class ClearSeatStateAction extends SuspendLambda implements Function2 {
    public final SeatViewModel this$0;

    public ClearSeatStateAction(SeatViewModel seatViewModel, Continuation<? super ClearSeatStateAction> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = seatViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ClearSeatStateAction(this.this$0, (Continuation<? super ClearSeatStateAction>) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a String or null; invokeSuspend never reads it.
        return ((ClearSeatStateAction) (Object) create((String) obj, (Continuation<?>) (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        SeatViewModel seatViewModel = this.this$0;
        // The job is cancelled before the field is cleared. Once the field is null, the running
        // job can no longer be reached to cancel it.
        Job job = seatViewModel.pendingAction;
        if (job != null) {
            job.cancel(null);
        }
        seatViewModel.pendingAction = null;
        Boolean valueOf = Boolean.valueOf(false);
        t0_2 flowValue = seatViewModel.isSeatSelected;
        flowValue.getClass();
        flowValue.k(null, valueOf);
        // Request and timer are both set to null, so no stale request or timer outlives the reset.
        seatViewModel.pendingRequest.setValue(null);
        seatViewModel.pendingTimer.setValue(null);
        return Unit.INSTANCE;
    }
}

/*
 * Derives whether the free-seat view shows from three Boolean flags and the owning SeatViewModel's
 * reserved state, acting as a four-argument suspend transform. Each invoke call copies the flags
 * into a new instance bound to the same owner and evaluates it at once without suspending.
 */
package app.lobby2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

@DebugMetadata(c = "io.brivalia.client.ui.main.SeatViewModel$isFreeSeatVisible$1", f = "SeatViewModel.kt", l = {}, m = "invokeSuspend")
public final class SeatFreeVisibleCombiner extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    // Filled in by invoke on the fresh copy before invokeSuspend reads it.
    public boolean visibleFlag;
    public boolean pendingFlag;
    public boolean hiddenFlag;
    public final SeatViewModel owner;

    public SeatFreeVisibleCombiner(SeatViewModel seatViewModel, Continuation<? super SeatFreeVisibleCombiner> continuation) {
        super(4, (Continuation) continuation);
        this.owner = seatViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // A null flag throws on unboxing, and a non-Boolean value throws ClassCastException.
        boolean z = (Boolean) obj;
        boolean z2 = (Boolean) obj2;
        boolean z3 = (Boolean) obj3;
        Continuation continuation = (Continuation) obj4;
        SeatFreeVisibleCombiner seatFreeVisibleCombiner = new SeatFreeVisibleCombiner(this.owner, continuation);
        seatFreeVisibleCombiner.visibleFlag = z;
        seatFreeVisibleCombiner.pendingFlag = z2;
        seatFreeVisibleCombiner.hiddenFlag = z3;
        return seatFreeVisibleCombiner.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean z;
        boolean z2;
        boolean z3;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        z = this.visibleFlag;
        z2 = this.pendingFlag;
        z3 = this.hiddenFlag;
        // The result is true only when the owner is not reserved, visibleFlag and hiddenFlag are
        // true, and pendingFlag is false. Example: not reserved with flags (true, false, true)
        // gives true, while a reserved owner or pendingFlag true gives false. isReserved is
        // queried each time the lambda runs, not tracked as an input.
        return !this.owner.isReserved() && z && !z2 && z3;
    }
}

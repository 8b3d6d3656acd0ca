/*
 * Derives one Boolean from three Boolean flags plus the owning SeatViewModel's reserved state,
 * acting as a four-argument suspend transform. Each invoke call copies the three flags into a new
 * instance bound to the same owner and evaluates it at once without suspending.
 */
package app.lobby2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

@DebugMetadata(c = "io.brivalia.client.ui.main.SeatViewModel$isEmptyPlaceholderVisible$1", f = "SeatViewModel.kt", l = {}, m = "invokeSuspend")
public final class SeatEmptyPlaceholderCombiner extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    // Set only by invoke on the fresh copy and read only by invokeSuspend.
    public boolean occupied;
    public boolean folded;
    public boolean hidden;
    public final SeatViewModel owner;

    public SeatEmptyPlaceholderCombiner(SeatViewModel seatViewModel, Continuation<? super SeatEmptyPlaceholderCombiner> continuation) {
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
        SeatEmptyPlaceholderCombiner seatEmptyPlaceholderCombiner = new SeatEmptyPlaceholderCombiner(this.owner, continuation);
        seatEmptyPlaceholderCombiner.occupied = z;
        seatEmptyPlaceholderCombiner.folded = z2;
        seatEmptyPlaceholderCombiner.hidden = z3;
        return seatEmptyPlaceholderCombiner.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean z;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        z = this.occupied;
        boolean z2 = this.folded;
        boolean z3 = this.hidden;
        // A reserved owner gives true whatever the flags are. Otherwise occupied must be true, and
        // either folded must be true or hidden false. Example: not reserved, occupied true, folded
        // false and hidden true give false; the same with hidden false gives true. isReserved is
        // read when the lambda runs, not taken as an input.
        return this.owner.isReserved() || z && (z2 || !z3);
    }
}

/*
 * Picks one of two string resources, or the empty string, from two boolean inputs, reading the
 * text through the SeatViewModel's resource provider. invoke unboxes both booleans into a fresh
 * instance and runs invokeSuspend at once, without suspending.
 */
package app.lobby2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

@DebugMetadata(c = "io.brivalia.client.ui.main.SeatViewModel$blindsState$1", f = "SeatViewModel.kt", l = {}, m = "invokeSuspend")
public final class BlindsStateCombiner extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final SeatViewModel this$0;
    // First flag; when true it wins over Z$1.
    public boolean Z$0;
    // Second flag; it is used only when Z$0 is false.
    public boolean Z$1;

    public BlindsStateCombiner(SeatViewModel seatViewModel, Continuation<? super BlindsStateCombiner> continuation) {
        super(3, (Continuation) continuation);
        this.this$0 = seatViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        boolean booleanValue2 = ((Boolean) obj2).booleanValue();
        BlindsStateCombiner blindsStateCombiner = new BlindsStateCombiner(this.this$0, (Continuation) obj3);
        blindsStateCombiner.Z$0 = booleanValue;
        blindsStateCombiner.Z$1 = booleanValue2;
        return blindsStateCombiner.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        boolean z = this.Z$0;
        boolean z2 = this.Z$1;
        SeatViewModel seatViewModel = this.this$0;
        // Inputs (true, true) and (true, false) both give the 2132018201 text. (false, true) gives
        // the 2132018199 text, and (false, false) gives "".
        return z ? seatViewModel.getResourceProvider().getString2(2132018201) : z2 ? seatViewModel.getResourceProvider().getString2(2132018199) : "";
    }
}

/*
 * Picks the blinds label from two flags, with the straddle label winning over the blind label and
 * an empty string when neither flag is set. invoke creates a new instance holding both booleans
 * and the view model, then evaluates it immediately without suspending.
 */
package app.table.flow;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

/**
 * blindsState - the first flag takes priority over the second.
 */
@DebugMetadata(c = "io.brivalia.client.ui.table.HeroSeatViewModel$blindsState$1", f = "HeroSeatViewModel.kt", l = {}, m = "invokeSuspend")
public final class BlindsStateLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public boolean isStraddleActive;
    public boolean isBlindActive;
    public final HeroSeatViewModel viewModel;
    
    public BlindsStateLambda(final HeroSeatViewModel tableStateViewModel, final Continuation<? super BlindsStateLambda> continuation) {
        super(3, (Continuation) continuation);
        this.viewModel = tableStateViewModel;
    }
    
    @Override
    public final Object invoke(final Object b, final Object b2, final Object continuation) {
        final BlindsStateLambda blindsStateLambda = new BlindsStateLambda(this.viewModel, (Continuation) continuation);
        blindsStateLambda.isStraddleActive = (Boolean) b;
        blindsStateLambda.isBlindActive = (Boolean) b2;
        return blindsStateLambda.invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(Object s) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(s);
        if (this.isStraddleActive) {
            // Checked first, so with both flags true the straddle text is returned; the text comes
            // from tableActions.getString2 with this resource id.
            s = this.viewModel.tableActions.getString2(2132018201);
        }
        else if (this.isBlindActive) {
            s = this.viewModel.tableActions.getString2(2132018199);
        }
        else {
            // Empty string rather than null when neither flag is set. Example: straddle false,
            // blind false gives "".
            s = "";
        }
        return s;
    }
}

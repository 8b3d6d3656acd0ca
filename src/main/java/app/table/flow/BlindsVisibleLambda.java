/*
 * Decides whether the blinds indicator is shown from two booleans and an optional message string,
 * as a four-argument suspend lambda. Each invoke call builds a new instance with arity 4, stores
 * the three values and returns the Boolean from invokeSuspend directly, with no suspension.
 */
package app.table.flow;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

/**
 * isBlindsVisible: either flag is set and no message is shown.
 */
@DebugMetadata(c = "io.brivalia.client.ui.table.HeroSeatViewModel$isBlindsVisible$1", f = "HeroSeatViewModel.kt", l = {}, m = "invokeSuspend")
public final class BlindsVisibleLambda extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public boolean isShowingBlinds;
    public boolean isAnteActive;
    // Any non-null value, even an empty string, makes the result false.
    public String blindsMessage;
    
    @Override
    public final Object invoke(final Object b, final Object b2, final Object s, final Object continuation) {
        final BlindsVisibleLambda blindsVisibleLambda = new BlindsVisibleLambda(4, (Continuation) continuation);
        blindsVisibleLambda.isShowingBlinds = (Boolean) b;
        blindsVisibleLambda.isAnteActive = (Boolean) b2;
        blindsVisibleLambda.blindsMessage = (String) s;
        return blindsVisibleLambda.invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(o);
        final boolean showingBlinds = this.isShowingBlinds;
        final boolean anteActive = this.isAnteActive;
        final String s = this.blindsMessage;
        // Example: showing true, ante false and message null give true; the same flags with
        // message "" give false; both flags false give false whatever the message.
        return (showingBlinds || anteActive) && s == null;
    }
    
    public BlindsVisibleLambda(final int arity, final Continuation continuation) {
        super(arity, continuation);
    }
}

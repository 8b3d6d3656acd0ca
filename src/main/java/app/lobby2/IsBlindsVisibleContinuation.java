/*
 * Combines three values into one visibility boolean: true when the seat is small blind or big
 * blind and blindsLabel is null. invoke builds a fresh instance for each combination, copies the
 * three arguments into its fields, and runs invokeSuspend at once. The body never suspends.
 */
package app.lobby2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

@DebugMetadata(c = "io.brivalia.client.ui.main.SeatViewModel$isBlindsVisible$1", f = "SeatViewModel.kt", l = {}, m = "invokeSuspend")
public final class IsBlindsVisibleContinuation extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {

    public boolean isSmallBlind = false;
    public boolean isBigBlind = false;
    public String blindsLabel = null;

    @Override
    public final Object invoke(Object obj, Object p1, Object p2, Object p3) {
        final IsBlindsVisibleContinuation s = new IsBlindsVisibleContinuation(4, (Continuation) p3);

        // These unboxing casts throw NullPointerException for a null Boolean and
        // ClassCastException for any other type; the fourth argument is the completion.
        s.isSmallBlind = (boolean) ((Boolean) obj);
        s.isBigBlind = (boolean) ((Boolean) p1);
        s.blindsLabel = (java.lang.String) p2;

        return (Object) s.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object obj) {

        CoroutineSingletons thisIsASuspendIntrinsic = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        final boolean isSmallBlind = this.isSmallBlind;
        final boolean isBigBlind = this.isBigBlind;
        final String blindsLabel = this.blindsLabel;
        // Example: small blind true, big blind false and a null label give true; any non-null
        // label gives false whatever the blind flags are.
        final boolean flag = ((isSmallBlind || isBigBlind) && blindsLabel == null);

        return java.lang.Boolean.valueOf(flag);
    }

    public IsBlindsVisibleContinuation(final int arity, Continuation completion) {
        super(arity, completion);
    }
}

/*
 * Computes whether the hero avatar is darkened from two booleans: the result is true only when
 * both are true. invoke builds a new arity-3 instance holding the two values and returns the
 * Boolean from invokeSuspend directly, without suspending.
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
 * isAvatarDarkened = isDarkened && isEnabled
 */
@DebugMetadata(c = "io.brivalia.client.ui.table.HeroSeatViewModel$isAvatarDarkened$1", f = "HeroSeatViewModel.kt", l = {}, m = "invokeSuspend")
public final class AvatarDarkenedLambda extends SuspendLambda implements Function3 {
    public boolean isDarkened;
    public boolean isEnabled;
    
    // Implements the raw Function3, so the arguments arrive as Object; they must be non-null
    // Booleans, because the casts unbox them.
    @Override
    public final Object invoke(final Object b, final Object b2, final Object continuation) {
        final AvatarDarkenedLambda avatarDarkenedLambda = new AvatarDarkenedLambda(3, (Continuation) continuation);
        avatarDarkenedLambda.isDarkened = (Boolean) b;
        avatarDarkenedLambda.isEnabled = (Boolean) b2;
        return avatarDarkenedLambda.invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(o);
        // Example: darkened true with enabled false gives false; both true gives true.
        return this.isDarkened && this.isEnabled;
    }
    
    public AvatarDarkenedLambda(final int arity, final Continuation continuation) {
        super(arity, continuation);
    }
}

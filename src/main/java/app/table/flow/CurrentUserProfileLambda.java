/*
 * Builds a HeroSeatViewModel.CurrentUserProfile from three strings whenever a combining flow
 * supplies a new set of values. invoke creates a fresh arity-4 instance, stores the strings and
 * returns the profile object straight from invokeSuspend.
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
 * Combines the three profile values into a CurrentUserProfile.
 */
@DebugMetadata(c = "io.brivalia.client.ui.table.HeroSeatViewModel$currentUserProfile$1", f = "HeroSeatViewModel.kt", l = {}, m = "invokeSuspend")
public final class CurrentUserProfileLambda extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    // The three fields go to the profile constructor in this order, so invoke's arguments must
    // arrive as userId, avatarUrl, displayName.
    public String userId;
    public String avatarUrl;
    public String displayName;
    
    @Override
    public final Object invoke(final Object s, final Object s2, final Object s3, final Object continuation) {
        final CurrentUserProfileLambda currentUserProfileLambda = new CurrentUserProfileLambda(4, (Continuation) continuation);
        currentUserProfileLambda.userId = (String) s;
        currentUserProfileLambda.avatarUrl = (String) s2;
        currentUserProfileLambda.displayName = (String) s3;
        return currentUserProfileLambda.invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(o);
        // No null checks happen here; whatever values arrived are handed on as they are.
        return new HeroSeatViewModel.CurrentUserProfile(this.userId, this.avatarUrl, this.displayName);
    }
    
    public CurrentUserProfileLambda(final int arity, final Continuation continuation) {
        super(arity, continuation);
    }
}

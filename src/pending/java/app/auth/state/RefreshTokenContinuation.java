/*
 * Coroutine continuation for BearerAuthProvider.refreshToken. On resume it records the result,
 * marks label, and calls refreshToken again with itself, so the suspended method can continue from
 * its saved state.
 */
package app.auth.state;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "io.ktor.client.features.auth.providers.BearerAuthProvider", f = "BearerAuthProvider.kt", l = {97}, m = "refreshToken")
public final class RefreshTokenContinuation extends ContinuationImpl {
    
    public Object result;
    public int label;
    public final BearerAuthProvider holder;
    
    public RefreshTokenContinuation(BearerAuthProvider holder, ContinuationImpl continuation) {
        super(continuation);
        this.holder = holder;
    }
    
    @Override
    public final Object invokeSuspend(Object arg) {
        this.result = arg;
        // The sign bit marks this as a resumed call; refreshToken receives null for its first
        // argument on this path.
        this.label |= Integer.MIN_VALUE;
        return holder.refreshToken(null, this);
    }
}

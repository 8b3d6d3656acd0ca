/*
 * When loadToken resumes, invokeSuspend stores the result and marks label as resumed. It then
 * calls loadToken again with this object, so the method picks up from its saved state, with
 * savedHolder kept across the suspension.
 */
package app.auth.state;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Continuation for loadToken.
 */
@DebugMetadata(c = "io.ktor.client.features.auth.providers.AuthTokenHolder", f = "AuthTokenHolder.kt", l = {23}, m = "loadToken$ktor_client_auth")
public final class TokenLoadContinuation extends ContinuationImpl {
    
    public AuthTokenHolder savedHolder;
    public Object result;
    public int label;
    public final AuthTokenHolder<Object> holder;
    
    public TokenLoadContinuation(AuthTokenHolder holder, ContinuationImpl continuation) {
        super(continuation);
        this.holder = holder;
    }
    
    @Override
    public final Object invokeSuspend(Object arg) {
        this.result = arg;
        // The sign bit of label tells loadToken that this is a resumption, not a fresh call.
        this.label |= Integer.MIN_VALUE;
        return holder.loadToken(this);
    }
}

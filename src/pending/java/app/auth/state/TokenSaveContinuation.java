/*
 * When setToken resumes, invokeSuspend keeps the result, sets the resume bit on label, and calls
 * setToken again with this object. The fields, savedHolder included, carry state across the
 * suspension.
 */
package app.auth.state;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Continuation for setToken.
 *
 * @see AuthTokenHolder
 */
@DebugMetadata(c = "io.ktor.client.features.auth.providers.AuthTokenHolder", f = "AuthTokenHolder.kt", l = {32}, m = "setToken$ktor_client_auth")
public final class TokenSaveContinuation extends ContinuationImpl {
    
    public AuthTokenHolder savedHolder;
    public Object result;
    public int label;
    public final AuthTokenHolder<Object> holder;
    
    public TokenSaveContinuation(AuthTokenHolder holder, ContinuationImpl continuation) {
        super(continuation);
        this.holder = holder;
    }
    
    @Override
    public final Object invokeSuspend(Object arg) {
        this.result = arg;
        // The sign bit marks a resume; setToken receives null as its first argument and continues
        // from this object's state.
        this.label |= Integer.MIN_VALUE;
        return holder.setToken(null, this);
    }
}

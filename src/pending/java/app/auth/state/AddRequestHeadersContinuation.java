/*
 * Coroutine continuation for BearerAuthProvider.addRequestHeaders. When the suspended call
 * resumes, invokeSuspend stores the result, flags label, and calls addRequestHeaders again with
 * this object, so the method continues from the state held here.
 */
package app.auth.state;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import app.pipeline.RequestBuilder;

@DebugMetadata(c = "io.ktor.client.features.auth.providers.BearerAuthProvider", f = "BearerAuthProvider.kt", l = {85}, m = "addRequestHeaders")
public final class AddRequestHeadersContinuation extends ContinuationImpl {
    
    // Keeps the request builder across the suspension.
    public RequestBuilder owner;
    public Object result;
    public int label;
    public final BearerAuthProvider provider;
    
    public AddRequestHeadersContinuation(BearerAuthProvider provider, ContinuationImpl continuation) {
        super(continuation);
        this.provider = provider;
    }
    
    @Override
    public final Object invokeSuspend(Object arg) {
        this.result = arg;
        // Setting the sign bit of label marks this call as a resume, not a new call.
        this.label |= Integer.MIN_VALUE;
        // The request argument is null here; the builder needed to continue is held in owner.
        return provider.addRequestHeaders(null, this);
    }
}

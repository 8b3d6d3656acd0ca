/*
 * Keeps the engine, the request, the last result and a label across suspensions of
 * HttpClientEngine's executeWithinCallContext. On resume, invokeSuspend stores the result, sets
 * the top bit of label and calls executeWithinCallContext again with this continuation. The engine
 * and request arguments are passed as null on that call.
 */
package app.client;

import io.ktor.client.engine.HttpClientEngine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "io.ktor.client.engine.HttpClientEngine$DefaultImpls", f = "HttpClientEngine.kt", l = {76, 86}, m = "executeWithinCallContext")
public final class ExecuteWithinCallContextContinuation extends ContinuationImpl {
    public HttpClientEngine engine;
    public r7.f_2 request;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return HttpClientEngine.DefaultImpls.executeWithinCallContext(null, null, this);
    }

    public ExecuteWithinCallContextContinuation() {
        super((Continuation) null);
        // Not meant to be called; always fails.
        throw null;
    }

    public ExecuteWithinCallContextContinuation(Continuation continuation) {
        super(continuation);
    }
}

/*
 * Resume frame for RequestClient.execute. It stores the latest result and a flagged label, then
 * re-enters execute with a null first argument and itself as the continuation.
 */
package app.http;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.IntCompanionObject;

@DebugMetadata(c = "io.ktor.client.HttpClient", f = "HttpClient.kt", l = {191}, m = "execute")
public final class HttpClientExecuteContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final RequestClient session;

    public HttpClientExecuteContinuation(RequestClient session, ContinuationImpl continuation) {
        super(continuation);
        this.session = session;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the sign bit, so label 1 becomes 0x80000001. This marks the frame as a resumption
        // that execute can test for.
        this.label |= IntCompanionObject.MIN_VALUE;
        return this.session.execute(null, this);
    }
}

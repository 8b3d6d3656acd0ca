/*
 * Holds the suspended state of a webSocketSession call: a label, the resumed result and a client
 * slot. invokeSuspend records the result and re-enters a_2.o with two null arguments and this
 * object.
 */
package app.websocket;

import Ab.a_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "io.ktor.client.features.websocket.BuildersKt", f = "builders.kt", l = {208, 210, 213}, m = "webSocketSession")
public final class WebSocketSessionContinuation extends ContinuationImpl {
    public int label;

    public Object result;

    public t7.c_2 client;

    // Not meant to be called; always throws.
    public WebSocketSessionContinuation() {
        super(null);
        throw null;
    }

    public WebSocketSessionContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label without clearing the lower bits that record the step.
        this.label |= Integer.MIN_VALUE;
        return a_2.o(null, null, this);
    }
}

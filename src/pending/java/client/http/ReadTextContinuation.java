/*
 * Holds the state of a suspended HttpStatementKt.readText call, keeping the charset decoder alive
 * across its suspension point.
 */
package client.http;

import Ga.ContinuationImpl;
import Ga.DebugMetadata;
import coroutines.Continuation;

import java.nio.charset.CharsetDecoder;

import statement.HttpStatementKt;

@DebugMetadata(c = "io.ktor.client.statement.HttpStatementKt", f = "HttpStatement.kt", l = 176, m = "readText")
public final class ReadTextContinuation extends ContinuationImpl {
    /**
     * Saved so decoding can continue with the same decoder after resuming.
     */
    public CharsetDecoder decoder;
    public int label;
    public Object result;

    public ReadTextContinuation() {
        super(null);
        throw null;
    }

    public ReadTextContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call to readText as a resume of the saved state.
        this.label |= Integer.MIN_VALUE;
        return HttpStatementKt.readText(null, null, this);
    }
}

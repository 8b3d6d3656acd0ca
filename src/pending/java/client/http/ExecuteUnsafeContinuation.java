/*
 * Holds the state of a suspended HttpStatement.executeUnsafe call, with only the resume result and
 * state label needed.
 */
package client.http;

import Ga.ContinuationImpl;
import Ga.DebugMetadata;

@DebugMetadata(c = "io.ktor.client.statement.HttpStatement", f = "HttpStatement.kt", l = 104, m = "executeUnsafe")
public final class ExecuteUnsafeContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final HttpStatement statement;

    public ExecuteUnsafeContinuation(HttpStatement httpStatement, ContinuationImpl continuation) {
        super(continuation);
        this.statement = httpStatement;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the label so executeUnsafe treats this call as a resume of
        // saved state.
        this.label |= Integer.MIN_VALUE;
        return this.statement.executeUnsafe(this);
    }
}

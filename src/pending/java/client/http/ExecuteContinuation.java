/*
 * Holds the state of a suspended HttpStatement.execute call, keeping a saved receiver and value
 * between its suspension points so execution resumes where it stopped.
 */
package client.http;

import Ga.ContinuationImpl;
import Ga.DebugMetadata;

@DebugMetadata(c = "io.ktor.client.statement.HttpStatement", f = "HttpStatement.kt", l = {43, 46, 48, 48}, m = "execute")
public final class ExecuteContinuation<T> extends ContinuationImpl {
    public Object savedReceiver;
    public Object savedValue;
    public int label;
    public Object result;
    public final HttpStatement statement;

    public ExecuteContinuation(HttpStatement httpStatement, ContinuationImpl continuation) {
        super(continuation);
        this.statement = httpStatement;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags this call to execute as a resume rather than a fresh entry.
        this.label |= Integer.MIN_VALUE;
        return this.statement.execute(null, this);
    }
}

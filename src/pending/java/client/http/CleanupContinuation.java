/*
 * Holds the state of a suspended HttpStatement.cleanup call: the resume result, the state label
 * and a saved Job.
 */
package client.http;

import async.Job;
import Ga.ContinuationImpl;
import Ga.DebugMetadata;

@DebugMetadata(c = "io.ktor.client.statement.HttpStatement", f = "HttpStatement.kt", l = 121, m = "cleanup")
public final class CleanupContinuation extends ContinuationImpl {
    public Job job;
    public int label;
    public Object result;
    public final HttpStatement statement;

    public CleanupContinuation(HttpStatement httpStatement, ContinuationImpl continuation) {
        super(continuation);
        this.statement = httpStatement;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the label as a resume, so cleanup reads its saved state from
        // this object instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.statement.cleanup(null, this);
    }
}

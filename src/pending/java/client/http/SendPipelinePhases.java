/*
 * Pipeline over HttpResponseBase values with an HttpClientCall context that runs Before, State and
 * After in that order, with a debug flag fixed at construction.
 */
package client.http;

import app.pipeline2.Pipeline;
import app.pipeline2.PipelinePhase;
import client.call.HttpClientCall;

public final class SendPipelinePhases extends Pipeline<HttpResponseBase, HttpClientCall> {
    public static final PipelinePhase Before = new PipelinePhase("Before");
    public static final PipelinePhase State = new PipelinePhase("State");
    public static final PipelinePhase After = new PipelinePhase("After");
    public final boolean debug;

    public SendPipelinePhases(boolean debug) {
        // The order of these arguments is the order in which the phases run.
        super(Before, State, After);
        this.debug = debug;
    }

    @Override
    public final boolean isDebug() {
        return this.debug;
    }
}

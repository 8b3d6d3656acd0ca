/*
 * Receive pipeline over HttpResponseContainer values with an HttpClientCall context. It runs five
 * phases in the order given to super: Receive, Parse, Transform, State, After.
 */
package client.http;

import app.pipeline2.Pipeline;
import app.pipeline2.PipelinePhase;
import client.call.HttpClientCall;

public final class ReceivePipelinePhases extends Pipeline<HttpResponseContainer, HttpClientCall> {
        public static final PipelinePhase Receive = new PipelinePhase("Receive");
        public static final PipelinePhase Parse = new PipelinePhase("Parse");
        public static final PipelinePhase Transform = new PipelinePhase("Transform");
        public static final PipelinePhase State = new PipelinePhase("State");
        public static final PipelinePhase After = new PipelinePhase("After");
        public final boolean debug;

        public ReceivePipelinePhases(boolean debug) {
            // The phase order here is the execution order, so interceptors on an earlier phase run
            // before those on later ones.
            super(Receive, Parse, Transform, State, After);
            this.debug = debug;
        }

        @Override
        public final boolean isDebug() {
            // The debug mode is fixed at construction and cannot change later.
            return this.debug;
        }
}

/*
 * Ktor pipeline with five fixed phases, run in the order Before, State, Monitoring, Engine,
 * Receive. The phase objects are static, so every instance shares them. The constructor flag is
 * reported as development mode.
 */
package app.pipeline;

import io.ktor.util.pipeline.Pipeline;
import io.ktor.util.pipeline.PipelinePhase;

public final class ReceivingPhases extends Pipeline<Object, RequestBuilder> {
    public final boolean enabled;

    public static final PipelinePhase beforePhase = new PipelinePhase("Before");
    public static final PipelinePhase statePhase = new PipelinePhase("State");
    public static final PipelinePhase monitoringPhase = new PipelinePhase("Monitoring");
    public static final PipelinePhase enginePhase = new PipelinePhase("Engine");
    public static final PipelinePhase receivePhase = new PipelinePhase("Receive");

    public ReceivingPhases(final boolean enabled) {
        // The order of the arguments is the execution order; interceptors added to a phase run
        // when that phase is reached.
        super(beforePhase, statePhase, monitoringPhase, enginePhase, receivePhase);
        this.enabled = enabled;
    }

    @Override
    public boolean getDevelopmentMode() {
        return enabled;
    }
}

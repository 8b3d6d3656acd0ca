/*
 * Ktor pipeline with five fixed phases, run in the order Before, State, Transform, Render, Send.
 * The phase objects are static, so every instance shares them. The constructor flag is reported as
 * development mode.
 */
package app.pipeline;

import io.ktor.util.pipeline.Pipeline;
import io.ktor.util.pipeline.PipelinePhase;

public final class RenderingPhases extends Pipeline<Object, RequestBuilder> {
    public final boolean enabled;

    public static final PipelinePhase beforePhase = new PipelinePhase("Before");
    public static final PipelinePhase statePhase = new PipelinePhase("State");
    public static final PipelinePhase transformPhase = new PipelinePhase("Transform");
    public static final PipelinePhase renderPhase = new PipelinePhase("Render");
    public static final PipelinePhase sendPhase = new PipelinePhase("Send");

    public RenderingPhases(final boolean enabled) {
        // The order of the arguments is the execution order; interceptors added to a phase run
        // when that phase is reached.
        super(beforePhase, statePhase, transformPhase, renderPhase, sendPhase);
        this.enabled = enabled;
    }

    @Override
    public boolean getDevelopmentMode() {
        return enabled;
    }
}

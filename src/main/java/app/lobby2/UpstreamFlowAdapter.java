/*
 * A Flow that subscribes the caller's collector, wrapped in a collector chosen by classId, to a
 * SharedFlow. Case 0 further requires that flow to be a StateFlow. Each branch returns
 * COROUTINE_SUSPENDED unchanged when the upstream suspends and Unit otherwise.
 */
package app.lobby2;

import app.table.flow.NonNullMapper;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class UpstreamFlowAdapter implements Flow {

    // Selects which upstream flow and collector this adapter combines.
    public final int classId;
    /**
     * Upstream source; for classId 0 it must also be a StateFlow, or the cast throws.
     */
    public final SharedFlow flow;

    public UpstreamFlowAdapter(SharedFlow flowProducer, int i) {
        this.classId = i;
        this.flow = flowProducer;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (this.classId) {
            case 0:
                // RecommendedClubMapEmitter forwards to the caller's collector.
                RecommendedClubMapEmitter recommendedClubMapEmitter = new RecommendedClubMapEmitter(flowCollector);
                Object collect = ((StateFlow) this.flow).collect(recommendedClubMapEmitter, continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect = Unit.INSTANCE;
                }
                return collect;
            // Reached by every classId other than 0; it collects the SharedFlow without a cast.
            default:
                NonNullMapper nonNullMapper = new NonNullMapper(flowCollector);
                Object collect2 = this.flow.collect(nonNullMapper, continuation);
                if (collect2 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect2 = Unit.INSTANCE;
                }
                return collect2;
        }
    }
}

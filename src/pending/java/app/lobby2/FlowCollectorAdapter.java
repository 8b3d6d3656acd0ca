/*
 * A Flow that subscribes the caller's collector, wrapped in a collector chosen by classId, to an
 * upstream source. Cases 0 and 1 cast the flow and collect from its B or A member, not from the
 * flow itself. Case 2 collects the flow directly, and any other id casts it to s0_2. Each branch
 * returns COROUTINE_SUSPENDED unchanged and maps any other result to Unit.
 */
package app.lobby2;

import app.email.VerifiedEmailFlowCollector;
import app.table.flow.SeatIndexFlow;
import io.brivalia.client.ui.table.helper.FoldAdviceVisibilityFlow;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.h0_2;
import kotlinx.coroutines.flow.i0_2;
import kotlinx.coroutines.flow.s0_2;

public final class FlowCollectorAdapter implements Flow {

    // Selects which upstream flow and collector this adapter combines.
    public final int classId;
    /**
     * Upstream object; its concrete type must fit classId, or the cast throws at collection time.
     */
    public final Flow flow;

    public FlowCollectorAdapter(Flow flow, int i) {
        this.classId = i;
        this.flow = flow;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (this.classId) {
            case 0:
                LiveDataFlowCollector liveDataFlowCollector = new LiveDataFlowCollector(flowCollector);
                // Case 0 requires an i0_2 and subscribes to its B member.
                Object collect = ((i0_2) this.flow).B.collect(liveDataFlowCollector, continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect = Unit.INSTANCE;
                }
                return collect;
            case 1:
                SeatIndexFlow seatIndexFlow = new SeatIndexFlow(flowCollector);
                // Case 1 requires an h0_2 and subscribes to its A member.
                Object collect2 = ((h0_2) this.flow).A.collect(seatIndexFlow, continuation);
                if (collect2 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect2 = Unit.INSTANCE;
                }
                return collect2;
            case 2:
                FoldAdviceVisibilityFlow foldAdviceVisibilityFlow = new FoldAdviceVisibilityFlow(flowCollector);
                // Case 2 collects through the plain Flow interface with no cast.
                Object collect3 = this.flow.collect(foldAdviceVisibilityFlow, continuation);
                if (collect3 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect3 = Unit.INSTANCE;
                }
                return collect3;
            // Reached by every classId other than 0, 1 and 2.
            default:
                VerifiedEmailFlowCollector verifiedEmailFlowCollector = new VerifiedEmailFlowCollector(flowCollector);
                Object collect4 = ((s0_2) this.flow).collect(verifiedEmailFlowCollector, continuation);
                if (collect4 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect4 = Unit.INSTANCE;
                }
                return collect4;
        }
    }
}

/*
 * A Flow that subscribes the caller's collector, wrapped in a collector chosen by classId, to the
 * upstream flow. Cases 0 and 1 require a StateFlow; every other id requires a PotSizeFlow, or the
 * cast throws at collection time. Each branch returns COROUTINE_SUSPENDED unchanged when the
 * upstream suspends and Unit otherwise.
 */
package app.lobby2;

import app.repo.TournamentCancelFilter;
import app.table.flow.SeatStatusMapCollector;
import io.brivalia.client.ui.table.helper.PotSizeFlow;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

public final class SeatFlowAdapter implements Flow {

    // Selects which upstream flow and collector this adapter combines.
    public final int classId;
    /**
     * Upstream source; its concrete type must fit classId.
     */
    public final Flow flow;

    public SeatFlowAdapter(Flow flow, int i) {
        this.classId = i;
        this.flow = flow;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (this.classId) {
            case 0:
                // DelayedFlagCollector forwards to the caller's collector.
                DelayedFlagCollector delayedFlagCollector = new DelayedFlagCollector(flowCollector);
                Object collect = ((StateFlow) this.flow).collect(delayedFlagCollector, continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect = Unit.INSTANCE;
                }
                return collect;
            case 1:
                // Case 1 also needs a StateFlow, read through SeatStatusMapCollector.
                SeatStatusMapCollector seatStatusMapCollector = new SeatStatusMapCollector(flowCollector);
                Object collect2 = ((StateFlow) this.flow).collect(seatStatusMapCollector, continuation);
                if (collect2 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect2 = Unit.INSTANCE;
                }
                return collect2;
            // Reached by every classId other than 0 and 1.
            default:
                TournamentCancelFilter tournamentCancelFilter = new TournamentCancelFilter(flowCollector);
                Object collect3 = ((PotSizeFlow) this.flow).collect((FlowCollector) tournamentCancelFilter, continuation);
                if (collect3 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect3 = Unit.INSTANCE;
                }
                return collect3;
        }
    }
}

/*
 * A Flow that subscribes the caller's collector, wrapped in a mapper or filter chosen by classId,
 * to the upstream flow. Case 0 requires a MultiSourceFlowAdapter and case 1 a StateFlow; case 2
 * and every other id require a SharedFlow. Otherwise the cast throws when collect runs. This class
 * and MultiSourceFlowAdapter can nest, since each has a branch that collects the other. Each
 * branch passes COROUTINE_SUSPENDED through unchanged and maps any other result to Unit.
 */
package app.lobby2;

import app.repo.TournamentAddressFilter;
import app.table.flow.TextFlowMapper;
import io.brivalia.client.ui.table.helper.FirstPlayerSeatFlow;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.SharedFlow;

public final class PlayerFlowAdapter implements Flow {

    // Selects which upstream flow and collector this adapter combines.
    public final int classId;
    /**
     * Upstream source; its concrete type must fit classId.
     */
    public final Flow flow;

    /**
     * Takes the flow first and the id second, the reverse of MultiSourceFlowAdapter's constructor.
     */
    public PlayerFlowAdapter(Flow flow, int i) {
        this.classId = i;
        this.flow = flow;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (this.classId) {
            case 0:
                // PlayerNameMapper forwards to the caller's collector.
                PlayerNameMapper playerNameMapper = new PlayerNameMapper(flowCollector);
                Object collect = ((MultiSourceFlowAdapter) this.flow).collect(playerNameMapper, continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect = Unit.INSTANCE;
                }
                return collect;
            case 1:
                // Case 1 needs a StateFlow.
                TextFlowMapper textFlowMapper = new TextFlowMapper(flowCollector);
                Object collect2 = ((StateFlow) this.flow).collect(textFlowMapper, continuation);
                if (collect2 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect2 = Unit.INSTANCE;
                }
                return collect2;
            case 2:
                // Case 2 needs a SharedFlow.
                TournamentAddressFilter tournamentAddressFilter = new TournamentAddressFilter(flowCollector);
                Object collect3 = ((SharedFlow) this.flow).collect(tournamentAddressFilter, continuation);
                if (collect3 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect3 = Unit.INSTANCE;
                }
                return collect3;
            // Reached by every classId other than 0, 1 and 2, negative ones included.
            default:
                FirstPlayerSeatFlow firstPlayerSeatFlow = new FirstPlayerSeatFlow(flowCollector);
                Object collect4 = ((SharedFlow) this.flow).collect(firstPlayerSeatFlow, continuation);
                if (collect4 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect4 = Unit.INSTANCE;
                }
                return collect4;
        }
    }
}

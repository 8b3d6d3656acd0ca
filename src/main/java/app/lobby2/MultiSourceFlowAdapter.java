/*
 * A Flow whose collect wraps the downstream collector in one of several collector types and
 * subscribes it to the held object; classId picks the pair. Cases 0 to 3 cast $initializer to a
 * specific flow type, so its type must match classId or collection throws ClassCastException. Any
 * other classId treats $initializer as a plain value to emit. Case 3 nests a PlayerFlowAdapter,
 * and that class's case 0 in turn expects a MultiSourceFlowAdapter.
 */
package app.lobby2;

import app.repo.ClosedTableFilter;
import app.repo.ObserveTablesSuspend.ObserveTablesMapper;
import app.table.flow.SparseArrayFlow;
import app.table.flow.SparseArrayFlowMapper;
import io.brivalia.client.ui.table.helper.PreflopFilterFlow;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

public final class MultiSourceFlowAdapter implements Flow {
    // Selects which upstream source and collector this adapter combines.
    public final int classId;
    /**
     * The upstream flow for cases 0 to 3, or the emitted value for any other classId.
     */
    public final Object $initializer;

    public MultiSourceFlowAdapter(int i, Object obj) {
        this.classId = i;
        this.$initializer = obj;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (this.classId) {
            case 0:
                // Case 0 needs a StateFlow; PlayerMapCollector forwards what it receives to the
                // caller's collector.
                PlayerMapCollector playerMapCollector = new PlayerMapCollector(flowCollector);
                Object collect = ((StateFlow) this.$initializer).collect(playerMapCollector, continuation);
                // Returning the suspension marker unchanged lets the caller resume later. Any
                // other result means collection finished, so it is normalised to Unit. Every
                // branch below follows the same rule.
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect = Unit.INSTANCE;
                }
                return collect;
            case 1:
                // Case 1 needs a SparseArrayFlow.
                SparseArrayFlowMapper sparseArrayFlowMapper = new SparseArrayFlowMapper(flowCollector);
                Object collect2 = ((SparseArrayFlow) this.$initializer).collect(sparseArrayFlowMapper, continuation);
                if (collect2 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect2 = Unit.INSTANCE;
                }
                return collect2;
            case 2:
                // Case 2 needs an ObserveTablesMapper.
                ClosedTableFilter closedTableFilter = new ClosedTableFilter(flowCollector);
                Object collect3 = ((ObserveTablesMapper) this.$initializer).collect(closedTableFilter, continuation);
                if (collect3 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect3 = Unit.INSTANCE;
                }
                return collect3;
            case 3:
                // Case 3 needs a PlayerFlowAdapter.
                PreflopFilterFlow preflopFilterFlow = new PreflopFilterFlow(flowCollector);
                Object collect4 = ((PlayerFlowAdapter) this.$initializer).collect(preflopFilterFlow, continuation);
                if (collect4 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect4 = Unit.INSTANCE;
                }
                return collect4;
            default:
                // Emits the held value as a single-element flow.
                Object emit = flowCollector.emit(this.$initializer, continuation);
                if (emit != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    emit = Unit.INSTANCE;
                }
                return emit;
        }
    }
}

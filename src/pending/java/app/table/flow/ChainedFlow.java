/*
 * Flow whose collect wraps the downstream collector in one of three collectors, picked by the kind
 * fixed at construction, and collects the source through it. Kind 0 uses ChainedValueCollector,
 * kind 1 TableSoundsChainCollector, and any other value UnitCollector.
 */
package app.table.flow;

import animation.TableSoundsChainCollector;
import flowutil.UnitCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;

public final class ChainedFlow implements kotlinx.coroutines.flow.Flow {
    /**
     * Any value besides 0 and 1 takes the default branch instead of failing.
     */
    public final int kind;
    public final kotlinx.coroutines.flow.Flow source;

    public ChainedFlow(kotlinx.coroutines.flow.Flow flow, int i) {
        this.kind = i;
        this.source = flow;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (this.kind) {
            case 0:
                kotlinx.coroutines.flow.Flow flow = this.source;
                ChainedValueCollector chainedValueCollector = new ChainedValueCollector(flowCollector);
                // Kinds 0 and 1 cast the source, so a source of another type throws
                // ClassCastException when collection starts, not at construction.
                Object objCollect = ((kotlinx.coroutines.flow.h0_2) flow).A.collect(chainedValueCollector, continuation);
                // The suspension marker is passed back as is so the caller suspends; a finished
                // collection returns Unit.
                return objCollect == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect : Unit.INSTANCE;
            case 1:
                kotlinx.coroutines.flow.Flow flow2 = this.source;
                TableSoundsChainCollector tableSoundsChainCollector = new TableSoundsChainCollector(flowCollector);
                Object objCollect2 = ((kotlinx.coroutines.flow.h0_2) flow2).A.collect(tableSoundsChainCollector, continuation);
                return objCollect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect2 : Unit.INSTANCE;
            default:
                kotlinx.coroutines.flow.Flow flow3 = this.source;
                UnitCollector unitCollector = new UnitCollector(flowCollector);
                Object objCollect3 = flow3.collect(unitCollector, continuation);
                return objCollect3 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect3 : Unit.INSTANCE;
        }
    }
}

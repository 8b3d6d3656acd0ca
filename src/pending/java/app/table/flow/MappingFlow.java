/*
 * Flow that chooses its collector wrapper by kind: kind 0 collects a FlowMapWrapper source through
 * MappedValueCollector, and any other kind collects the source directly through
 * MappedItemCollector.
 */
package app.table.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;
import tabledata.MappedItemCollector;

public final class MappingFlow implements kotlinx.coroutines.flow.Flow {
    public final int kind;
    public final kotlinx.coroutines.flow.Flow source;

    public MappingFlow(kotlinx.coroutines.flow.Flow flow, int i) {
        this.kind = i;
        this.source = flow;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (this.kind) {
            case 0:
                MappedValueCollector mappedValueCollector = new MappedValueCollector(flowCollector);
                // Kind 0 requires a FlowMapWrapper source; any other type throws
                // ClassCastException when collect runs.
                Object obj = ((FlowMapWrapper) this.source).collect(mappedValueCollector, continuation);
                // A suspended collection hands the marker back so the caller suspends; a completed
                // one yields Unit.
                return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : Unit.INSTANCE;
            default:
                kotlinx.coroutines.flow.Flow flow = this.source;
                MappedItemCollector mappedItemCollector = new MappedItemCollector(flowCollector);
                Object objCollect = flow.collect(mappedItemCollector, continuation);
                return objCollect == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect : Unit.INSTANCE;
        }
    }
}

/*
 * Flow that routes collection through a collector chosen by kind: kind 0 wraps the downstream in
 * HasCardCollector over the source as given, and any other kind wraps it in StringMapCollector.
 */
package app.table.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;
import app.tables.host.CountFlow;
import app.tables.host.StringMapCollector;

public final class ConvertFlow implements kotlinx.coroutines.flow.Flow {
    public final int kind;
    public final kotlinx.coroutines.flow.Flow source;

    public ConvertFlow(kotlinx.coroutines.flow.Flow flow, int i) {
        this.kind = i;
        this.source = flow;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (this.kind) {
            case 0:
                kotlinx.coroutines.flow.Flow flow = this.source;
                HasCardCollector hasCardCollector = new HasCardCollector(flowCollector);
                Object objCollect = flow.collect(hasCardCollector, continuation);
                // The suspension marker is returned unchanged so the caller suspends; otherwise
                // collection is complete and Unit is returned.
                return objCollect == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect : Unit.INSTANCE;
            default:
                kotlinx.coroutines.flow.Flow flow2 = this.source;
                StringMapCollector stringMapCollector = new StringMapCollector(flowCollector);
                // This branch needs the source to be a CountFlow, else collection throws
                // ClassCastException.
                Object objCollect2 = ((CountFlow) flow2).collect(stringMapCollector, continuation);
                return objCollect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect2 : Unit.INSTANCE;
        }
    }
}

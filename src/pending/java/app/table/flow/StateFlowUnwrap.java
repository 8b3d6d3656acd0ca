/*
 * Flow that wraps the downstream collector by kind, StateValueCollector for 0 and
 * StateItemCollector for any other kind, and collects the source through it.
 */
package app.table.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;
import tabledata.StateItemCollector;

public final class StateFlowUnwrap implements kotlinx.coroutines.flow.Flow {
    /**
     * Takes the kind first and the source second, the reverse of ChainedFlow and similar flows,
     * and accepts any source object.
     */
    public StateFlowUnwrap(int i, Object obj) {
        this.kind = i;
        this.source = obj;
    }

    public final int kind;
    public final Object source;

    @Override // kotlinx.coroutines.flow.Flow
    public Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (this.kind) {
            case 0:
                StateValueCollector stateValueCollector = new StateValueCollector(flowCollector);
                // The source is typed as Object and cast in each branch, so a wrong type surfaces
                // as ClassCastException only when collect runs.
                Object object = ((kotlinx.coroutines.flow.h0_2) this.source).A.collect(stateValueCollector, continuation);
                if (object == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return object;
                }
                return Unit.INSTANCE;
            default:
                StateItemCollector mapper = new StateItemCollector(flowCollector);
                Object objCollect = ((StateFlow) this.source).collect(mapper, continuation);
                if (objCollect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return objCollect;
                }
                return Unit.INSTANCE;
        }
    }
}

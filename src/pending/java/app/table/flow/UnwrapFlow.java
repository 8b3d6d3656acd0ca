/*
 * Flow that wraps the downstream collector by kind, UnwrappedValueCollector for 0 and
 * UnwrappedItemCollector for any other kind, and collects the source through it.
 */
package app.table.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;
import tabledata.UnwrappedItemCollector;

public final class UnwrapFlow implements kotlinx.coroutines.flow.Flow {
    /**
     * Kind comes before source here, and the source is kept as Object, so its type is only checked
     * by the cast in collect.
     */
    public UnwrapFlow(int i, Object obj) {
        this.kind = i;
        this.source = obj;
    }

    public final int kind;
    public final Object source;

    @Override // kotlinx.coroutines.flow.Flow
    public Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (this.kind) {
            case 0:
                UnwrappedValueCollector unwrappedValueCollector = new UnwrappedValueCollector(flowCollector);
                Object obj = ((kotlinx.coroutines.flow.h0_2) this.source).A.collect(unwrappedValueCollector, continuation);
                if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return obj;
                }
                return Unit.INSTANCE;
            default:
                UnwrappedItemCollector unwrappedItemCollector = new UnwrappedItemCollector(flowCollector);
                // The default branch needs a StateFlow source, else ClassCastException at
                // collection; a suspended result is returned as is.
                Object obj2 = ((StateFlow) this.source).collect(unwrappedItemCollector, continuation);
                if (obj2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return obj2;
                }
                return Unit.INSTANCE;
        }
    }
}

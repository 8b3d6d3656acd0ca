/*
 * Flow whose collect path is fixed by a mode chosen at construction. The type that upstream must
 * have depends on that mode. The suspend marker from the inner collect is passed through, and
 * every other result becomes Unit.
 */
package app.table.flow;

import app.table.animation.TableSoundsEventMapCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.T_2;
import kotlinx.coroutines.flow.h0_2;

// Wraps the downstream FlowCollector in the collector chosen by mode
// and collects the upstream into it.
public final class FilteringFlow implements Flow {
    public final int mode;
    public final Flow upstream;

    /**
     * Unlike the combining flows, the constructor takes the upstream first and the mode second.
     */
    public FilteringFlow(Flow upstream, int mode) {
        this.mode = mode;
        this.upstream = upstream;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        switch (mode) {
            case 0:
                OptionalNameFlow optionalNameFlow = new OptionalNameFlow(collector);
                // Mode 0 requires an h0_2 upstream and collects its A member; any other type
                // throws ClassCastException.
                Object obj = ((h0_2) this.upstream).A.collect(optionalNameFlow, continuation);
                return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : Unit.INSTANCE;
            default:
                TableSoundsEventMapCollector tableSoundsEventMapCollector = new TableSoundsEventMapCollector(collector);
                // Every other mode requires a T_2 upstream, and a wrong type fails on this cast.
                Object obj2 = ((T_2) this.upstream).collect(tableSoundsEventMapCollector, continuation);
                return obj2 == CoroutineSingletons.COROUTINE_SUSPENDED ? obj2 : Unit.INSTANCE;
        }
    }
}

/*
 * Flow whose collect path is fixed by a mode chosen at construction. The suspend marker from the
 * inner collect is passed through, and every other result becomes Unit.
 */
package app.table.flow;

import app.tables.host.CountFlow;
import app.tables.host.PositiveFlagCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

// Wraps the downstream FlowCollector in the collector chosen by mode
// and collects the upstream into it.
public final class FlowAdapter implements Flow {
    public final int mode;
    public final Flow upstream;

    public FlowAdapter(Flow upstream, int mode) {
        this.mode = mode;
        this.upstream = upstream;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        switch (mode) {
            case 0:
                HeroSeatMapCollector heroSeatMapCollector = new HeroSeatMapCollector(collector);
                // Mode 0 accepts any Flow, with no cast.
                Object obj = this.upstream.collect(heroSeatMapCollector, continuation);
                return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : Unit.INSTANCE;
            default:
                PositiveFlagCollector positiveFlagCollector = new PositiveFlagCollector(collector);
                // Every other mode requires a CountFlow upstream; any other Flow fails here with
                // ClassCastException.
                Object obj2 = ((CountFlow) this.upstream).collect(positiveFlagCollector, continuation);
                return obj2 == CoroutineSingletons.COROUTINE_SUSPENDED ? obj2 : Unit.INSTANCE;
        }
    }
}

package app.table.flow;

import app.repo.AreaListMapper;
import app.table.animation.TableSoundsItemMapCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;

// Wraps the downstream FlowCollector in the collector chosen by mode
// and collects the upstream into it.
public final class SwitchingFlow implements Flow {
    public final int mode;
    public final Flow upstream;

    public SwitchingFlow(Flow upstream, int mode) {
        this.mode = mode;
        this.upstream = upstream;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // Each mode expects a specific upstream type. Mode 0 needs a StateFlow. Mode 1 takes any
        // Flow. Any other mode needs a SharedFlow. A wrong pairing fails on the cast.
        switch (mode) {
            case 0:
                TableTimeMapper tableTimeMapper = new TableTimeMapper(collector);
                Object obj = ((StateFlow) this.upstream).collect(tableTimeMapper, continuation);
                return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : Unit.INSTANCE;
            case 1:
                TableSoundsItemMapCollector tableSoundsItemMapCollector = new TableSoundsItemMapCollector(collector);
                Object obj2 = this.upstream.collect(tableSoundsItemMapCollector, continuation);
                return obj2 == CoroutineSingletons.COROUTINE_SUSPENDED ? obj2 : Unit.INSTANCE;
            default:
                AreaListMapper areaListMapper = new AreaListMapper(collector);
                // As in the other branches, a suspension marker is passed through unchanged and
                // completion becomes Unit.
                Object collect = ((SharedFlow) this.upstream).collect(areaListMapper, continuation);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
        }
    }
}

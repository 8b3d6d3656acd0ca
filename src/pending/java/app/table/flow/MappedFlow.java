/*
 * Flow that, on collect, wraps the downstream collector and forwards collection to its source,
 * choosing the collector and the source type by the mode given at construction. Mode 0 collects
 * the source's A field through MappedValueCollector; any other mode collects an AreaFlow through
 * MapFlow4.
 */
package app.table.flow;

import app.repo.AreaFlow;
import app.tournament.lobby.MapFlow4;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Flow that collects its source in one of two ways, chosen by {@code mode}.
 */
public final class MappedFlow implements Flow {
    public final int mode;
    public final Flow source;

    public MappedFlow(Flow source, int mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // A source of the wrong type for the mode fails at the cast when collection starts, not at
        // construction.
        switch (mode) {
            case 0:
                {
                    MappedValueCollector collector = new MappedValueCollector(flowCollector);
                    Object collect = ((kotlinx.coroutines.flow.h0_2) source).A.collect(collector, continuation);
                    // Returns the suspended marker unchanged while upstream is suspended, and Unit
                    // otherwise.
                    return collect != IntrinsicsKt.getCOROUTINE_SUSPENDED() ? Unit.INSTANCE : collect;
                }
            default:
                {
                    MapFlow4 collector = new MapFlow4(flowCollector);
                    Object collect = ((AreaFlow) source).collect(collector, continuation);
                    return collect != IntrinsicsKt.getCOROUTINE_SUSPENDED() ? Unit.INSTANCE : collect;
                }
        }
    }
}

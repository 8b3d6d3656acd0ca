/*
 * Flow that wraps the downstream collector and routes collection to one of two source types by
 * mode. Mode 0 collects the source's A field through SelectedSourceCollector; any other mode
 * collects a MappingFlow through a G_2 wrapper around the downstream collector.
 */
package app.table.flow;

import app.lobby2.MappingFlow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Flow that collects its source in one of two ways, chosen by {@code mode}.
 */
public final class SelectedSourceFlow implements Flow {
    public final int mode;
    /**
     * Must be of the type its mode expects; the cast in collect fails otherwise.
     */
    public final Flow source;

    public SelectedSourceFlow(Flow source, int mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (mode) {
            case 0:
                {
                    SelectedSourceCollector collector = new SelectedSourceCollector(flowCollector);
                    Object collect = ((kotlinx.coroutines.flow.h0_2) source).A.collect(collector, continuation);
                    // Passes the suspended marker back so the caller suspends, and returns Unit
                    // when upstream finishes without suspending.
                    return collect != IntrinsicsKt.getCOROUTINE_SUSPENDED() ? Unit.INSTANCE : collect;
                }
            default:
                {
                    kotlinx.coroutines.flow.G_2 collector = new kotlinx.coroutines.flow.G_2(flowCollector);
                    Object collect = ((MappingFlow) source).collect(collector, continuation);
                    return collect != IntrinsicsKt.getCOROUTINE_SUSPENDED() ? Unit.INSTANCE : collect;
                }
        }
    }
}

/*
 * Flow with four collect paths selected by the mode fixed at construction; each path passes the
 * downstream collector, wrapped or as is, to the source cast to the type that path needs. Mode 0
 * wraps it in SeatListCollector2, mode 1 in ClubIdFlowMapper, mode 2 treats the source as an array
 * of flows, and every other mode uses PreflopPotSizeMapCollector over a PotSizeFlow.
 */
package app.table.flow;

import app.repo.CombineTransform;
import app.repo.FlowArrayFactory;
import clubs.joinclub.ClubIdFlowMapper;
import io.brivalia.client.ui.table.helper.PotSizeFlow;
import io.brivalia.client.ui.table.helper.PreflopPotSizeMapCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Flow that collects its source in one of several ways, chosen by {@code mode}.
 */
public final class ModeSwitchFlow implements Flow {
    public final int mode;
    /**
     * Typed Object rather than Flow because mode 2 stores a Flow array here; the constructor
     * checks nothing, so the value must match the mode or collect throws ClassCastException.
     */
    public final Object source;

    public ModeSwitchFlow(int mode, Object source) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (mode) {
            case 0:
                {
                    SeatListCollector2 collector = new SeatListCollector2(flowCollector);
                    Object collect = ((kotlinx.coroutines.flow.h0_2) source).A.collect(collector, continuation);
                    return collect != IntrinsicsKt.getCOROUTINE_SUSPENDED() ? Unit.INSTANCE : collect;
                }
            case 1:
                {
                    ClubIdFlowMapper mapper = new ClubIdFlowMapper(flowCollector);
                    Object collect = ((kotlinx.coroutines.flow.s0_2) source).collect(mapper, continuation);
                    return collect != IntrinsicsKt.getCOROUTINE_SUSPENDED() ? Unit.INSTANCE : collect;
                }
            case 2:
                {
                    // combines all flows of the source array
                    Flow[] flows = (Flow[]) source;
                    // The array is passed both inside a FlowArrayFactory and on its own, together
                    // with a CombineTransform built from 3 and null and the downstream collector.
                    Object collect = Zb.p_2.a(continuation, new FlowArrayFactory(flows), new CombineTransform(3, null),
                            flowCollector, flows);
                    // As in every branch, the suspended marker is returned as is and normal
                    // completion becomes Unit.
                    return collect != IntrinsicsKt.getCOROUTINE_SUSPENDED() ? Unit.INSTANCE : collect;
                }
            default:
                {
                    PreflopPotSizeMapCollector collector = new PreflopPotSizeMapCollector(flowCollector);
                    Object collect = ((PotSizeFlow) source).collect(collector, continuation);
                    return collect != IntrinsicsKt.getCOROUTINE_SUSPENDED() ? Unit.INSTANCE : collect;
                }
        }
    }
}

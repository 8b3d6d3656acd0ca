/*
 * Collects one source through one of three wrapping collectors, chosen by mode. Modes 0 and 1 cast
 * the source to i0_2 and collect its B field, through VisibilityFlowMapper and ReplayFlowMapper
 * respectively. Every other mode collects the source itself through FirstSeatCollector.
 */
package app.lobby2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SourcedFlow implements kotlinx.coroutines.flow.Flow {
    public final int mode;
    /**
     * In modes 0 and 1 it must also be an i0_2, because those branches read its B field after a
     * cast.
     */
    public final kotlinx.coroutines.flow.s0_2 source;

    public SourcedFlow(kotlinx.coroutines.flow.s0_2 source, int mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector collector, Ea.d_2 continuation) {
        switch (this.mode) {
            case 0:
                VisibilityFlowMapper visibilityFlowMapper = new VisibilityFlowMapper(collector);
                Object collect = ((kotlinx.coroutines.flow.i0_2) this.source).B.collect(visibilityFlowMapper, continuation);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Aa.D_2.a;
            case 1:
                app.replayer.ReplayFlowMapper replayFlowMapper = new app.replayer.ReplayFlowMapper(collector);
                Object collect2 = ((kotlinx.coroutines.flow.i0_2) this.source).B.collect(replayFlowMapper, continuation);
                return collect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect2 : Aa.D_2.a;
            // The only branch that collects the source directly rather than through its B field.
            default:
                app.table.flow.FirstSeatCollector firstSeatCollector = new app.table.flow.FirstSeatCollector(collector);
                Object collect3 = this.source.collect(firstSeatCollector, continuation);
                // A suspended result passes through. Otherwise Aa.D_2.a is returned.
                return collect3 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect3 : Aa.D_2.a;
        }
    }
}

/*
 * Collects one source through one of three wrapping collectors, chosen by mode. Modes 0 and 1 cast
 * the source to i0_2 and collect its B field, through SeatSitoutMapper and ReplayStateMapper.
 * Every other mode casts it to h0_2 and collects its A field through DistinctSetCollector.
 */
package app.lobby2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class TaggedFlow implements kotlinx.coroutines.flow.Flow {
    public final int mode;
    /**
     * Typed as Object. Modes 0 and 1 need an i0_2, and all other modes an h0_2, or collect throws
     * ClassCastException.
     */
    public final Object source;

    public TaggedFlow(int mode, Object source) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector collector, Ea.d_2 continuation) {
        switch (this.mode) {
            case 0:
                SeatSitoutMapper seatSitoutMapper = new SeatSitoutMapper(collector);
                Object collect = ((kotlinx.coroutines.flow.i0_2) this.source).B.collect(seatSitoutMapper, continuation);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Aa.D_2.a;
            case 1:
                app.replayer.ReplayStateMapper replayStateMapper = new app.replayer.ReplayStateMapper(collector);
                Object collect2 = ((kotlinx.coroutines.flow.i0_2) this.source).B.collect(replayStateMapper, continuation);
                return collect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect2 : Aa.D_2.a;
            // Reads the A field, not B, because the source here is cast to a different type.
            default:
                app.table.flow.DistinctSetCollector distinctSetCollector = new app.table.flow.DistinctSetCollector(collector);
                Object collect3 = ((kotlinx.coroutines.flow.h0_2) this.source).A.collect(distinctSetCollector, continuation);
                return collect3 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect3 : Aa.D_2.a;
        }
    }
}

package app.lobby2;

import app.table.flow.SeatSizeCollector;
import app.tournament.lobby.MapFlow2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Mode picks the collector and how the source is read: directly in mode 0, or through the inner
 * flow of the cast source in other modes.
 */
public final class SourceSelectingFlow implements Flow {
    public final int mode;
    public final kotlinx.coroutines.flow.k0_2 source;

    /**
     * Mode 1 needs an h0_2 source and any mode above 1 an i0_2; otherwise collect fails with a
     * cast error.
     */
    public SourceSelectingFlow(kotlinx.coroutines.flow.k0_2 source, int mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Object collect(final FlowCollector destination, final Ea.d_2 $completion) {
        switch (this.mode) {
            case 0: {
                final SeatCountCollector consumerCollector = new SeatCountCollector(destination);
                final Object collect = this.source.collect(consumerCollector, $completion);
                return (collect == CoroutineSingletons.COROUTINE_SUSPENDED) ? collect : Aa.D_2.a;
            }
            case 1: {
                final SeatSizeCollector consumerCollector2 = new SeatSizeCollector(destination);
                final Object collect2 = ((kotlinx.coroutines.flow.h0_2) this.source).A.collect(consumerCollector2, $completion);
                return (collect2 == CoroutineSingletons.COROUTINE_SUSPENDED) ? collect2 : Aa.D_2.a;
            }
            default: {
                final MapFlow2 consumerCollector3 = new MapFlow2(destination);
                final Object collect3 = ((kotlinx.coroutines.flow.i0_2) this.source).B.collect(consumerCollector3, $completion);
                return (collect3 == CoroutineSingletons.COROUTINE_SUSPENDED) ? collect3 : Aa.D_2.a;
            }
        }
    }
}

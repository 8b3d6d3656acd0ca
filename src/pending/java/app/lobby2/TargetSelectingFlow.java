/*
 * Flow that wraps the destination in a collector chosen by mode and collects that mode's source
 * through it: SeatPlayerNamesCollector for mode 0, MappedValueCollector for mode 1, and MapFlow3
 * for any other value.
 */
package app.lobby2;

import app.club.MelvaRioFlowSource;
import app.seat.MappedValueCollector;
import app.tournament.lobby.MapFlow3;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Mode picks both the collector and the source type: SeatStateFlow for mode 0, the inner flow of
 * h0_2 for mode 1, and MelvaRioFlowSource otherwise. A mismatched source fails with a cast error
 * in collect.
 */
public final class TargetSelectingFlow implements Flow {
    public final int mode;
    public final Flow source;

    /**
     * Any mode other than 0 or 1 falls to the default branch; for example, both 2 and -1 use
     * MapFlow3.
     */
    public TargetSelectingFlow(Flow source, int mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Object collect(final FlowCollector destination, final Ea.d_2 $completion) {
        switch (this.mode) {
            case 0: {
                final SeatPlayerNamesCollector consumerCollector = new SeatPlayerNamesCollector(destination);
                final Object collect = ((SeatStateFlow) this.source).collect(consumerCollector, $completion);
                // A suspended collect returns the marker so the caller suspends; on completion
                // Aa.D_2.a is returned.
                return (collect == CoroutineSingletons.COROUTINE_SUSPENDED) ? collect : Aa.D_2.a;
            }
            case 1: {
                final MappedValueCollector consumerCollector2 = new MappedValueCollector(destination);
                // Here the collector is attached to the source's A field rather than to the source
                // object.
                final Object collect2 = ((kotlinx.coroutines.flow.h0_2) this.source).A.collect(consumerCollector2, $completion);
                return (collect2 == CoroutineSingletons.COROUTINE_SUSPENDED) ? collect2 : Aa.D_2.a;
            }
            default: {
                final MapFlow3 consumerCollector3 = new MapFlow3(destination);
                final Object collect3 = ((MelvaRioFlowSource) this.source).collect(consumerCollector3, $completion);
                return (collect3 == CoroutineSingletons.COROUTINE_SUSPENDED) ? collect3 : Aa.D_2.a;
            }
        }
    }
}

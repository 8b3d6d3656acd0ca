/*
 * Flow whose collect wraps the destination in a collector picked by mode and collects the source
 * through it. Mode 0 uses SeatCountCollector on any Flow. Mode 1 uses SeatSizeCollector and needs
 * a SharedFlow source. Any other mode uses MapFlow2 and needs a StateFlow source.
 */
package app.lobby2;

import app.table.flow.SeatCountCollector;
import app.table.flow.SeatSizeCollector;
import app.tournament.lobby.MapFlow2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class SourceSelectingFlow implements Flow {
    public final int mode;
    public final Flow source;

    public SourceSelectingFlow(Flow source, int mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Object collect(final FlowCollector destination, final kotlin.coroutines.Continuation $completion) {
        switch (this.mode) {
            case 0: {
                final SeatCountCollector consumerCollector = new SeatCountCollector(destination);
                final Object collect = this.source.collect(consumerCollector, $completion);
                // Passing COROUTINE_SUSPENDED through lets the caller suspend; any other result is
                // replaced by Unit once collection ends.
                return (collect == CoroutineSingletons.COROUTINE_SUSPENDED) ? collect : kotlin.Unit.INSTANCE;
            }
            case 1: {
                final SeatSizeCollector consumerCollector2 = new SeatSizeCollector(destination);
                // A source that is not a SharedFlow throws ClassCastException here; mode 2 or
                // above, or any negative mode, needs a StateFlow instead.
                final Object collect2 = ((kotlinx.coroutines.flow.SharedFlow) this.source).collect(consumerCollector2, $completion);
                return (collect2 == CoroutineSingletons.COROUTINE_SUSPENDED) ? collect2 : kotlin.Unit.INSTANCE;
            }
            default: {
                final MapFlow2 consumerCollector3 = new MapFlow2(destination);
                final Object collect3 = ((kotlinx.coroutines.flow.StateFlow) this.source).collect(consumerCollector3, $completion);
                return (collect3 == CoroutineSingletons.COROUTINE_SUSPENDED) ? collect3 : kotlin.Unit.INSTANCE;
            }
        }
    }
}

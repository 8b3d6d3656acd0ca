/*
 * Collects one StateFlow through a wrapping collector chosen by mode. Mode 0 uses
 * SeatIdFlowMapper. Every other value uses SecondSeatCollector. The same source serves both
 * branches, so only the per-value handling differs between modes.
 */
package app.lobby2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SingleSourceFlow implements kotlinx.coroutines.flow.Flow {
    public final int mode;
    public final kotlinx.coroutines.flow.StateFlow source;

    public SingleSourceFlow(kotlinx.coroutines.flow.StateFlow source, int mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        switch (this.mode) {
            case 0:
                SeatIdFlowMapper seatIdFlowMapper = new SeatIdFlowMapper(collector);
                Object collect = this.source.collect(seatIdFlowMapper, continuation);
                // Passes the suspension marker back unchanged. Otherwise it reports Unit.
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : kotlin.Unit.INSTANCE;
            default:
                app.table.flow.SecondSeatCollector secondSeatCollector = new app.table.flow.SecondSeatCollector(collector);
                Object collect2 = this.source.collect(secondSeatCollector, continuation);
                return collect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect2 : kotlin.Unit.INSTANCE;
        }
    }
}

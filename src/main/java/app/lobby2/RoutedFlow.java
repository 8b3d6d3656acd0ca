/*
 * Routes collection of one source flow through one of three wrapping collectors, chosen by mode.
 * Mode 0 uses SeatActiveMapper and mode 1 uses SeatListCollector, both reading the source as a
 * StateFlow. Every other mode uses LeagueFlowCollector on the source as a plain Flow.
 */
package app.lobby2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class RoutedFlow implements kotlinx.coroutines.flow.Flow {
    public final int mode;
    /**
     * Must be a StateFlow when mode is 0 or 1, because those branches cast it. Other modes accept
     * any Flow.
     */
    public final kotlinx.coroutines.flow.Flow source;

    public RoutedFlow(kotlinx.coroutines.flow.Flow source, int mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        switch (this.mode) {
            case 0:
                SeatActiveMapper seatActiveMapper = new SeatActiveMapper(collector);
                Object collect = ((kotlinx.coroutines.flow.StateFlow) this.source).collect(seatActiveMapper, continuation);
                // The suspension marker goes back to the caller. A completed collection becomes
                // Unit.
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : kotlin.Unit.INSTANCE;
            case 1:
                app.table.flow.SeatListCollector seatListCollector = new app.table.flow.SeatListCollector(collector);
                Object collect2 = ((kotlinx.coroutines.flow.StateFlow) this.source).collect(seatListCollector, continuation);
                return collect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect2 : kotlin.Unit.INSTANCE;
            // Any mode other than 0 or 1 lands here, with no cast on the source.
            default:
                app.repo.LeagueFlowCollector leagueFlowCollector = new app.repo.LeagueFlowCollector(collector);
                Object collect3 = this.source.collect((kotlinx.coroutines.flow.FlowCollector) leagueFlowCollector, continuation);
                return collect3 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect3 : kotlin.Unit.INSTANCE;
        }
    }
}

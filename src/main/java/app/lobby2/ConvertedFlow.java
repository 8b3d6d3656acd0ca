/*
 * Wraps a SharedFlow so that collecting it sends each upstream value through one of two wrapping
 * collectors, chosen by mode. Mode 0 wraps the downstream collector in a SeatMappingCollector
 * bound to a SeatViewModel. Any other mode wraps it in a TournamentExistenceFlow bound to a
 * TournamentAddress. Both branches hand the wrapped collector to the same source.
 */
package app.lobby2;

import io.brivalia.client.entities.TournamentAddress;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ConvertedFlow implements kotlinx.coroutines.flow.Flow {
    public final int mode;
    public final kotlinx.coroutines.flow.SharedFlow source;
    /**
     * Cast in collect according to mode. It must be a SeatViewModel when mode is 0 and a
     * TournamentAddress otherwise, or collect throws ClassCastException.
     */
    public final Object address;

    public ConvertedFlow(kotlinx.coroutines.flow.SharedFlow source, Object address, int mode) {
        this.mode = mode;
        this.source = source;
        this.address = address;
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        switch (this.mode) {
            case 0:
                SeatMappingCollector seatMappedCollector = new SeatMappingCollector(collector, (SeatViewModel) this.address);
                Object collect = this.source.collect(seatMappedCollector, continuation);
                // The suspension marker is passed back as is so that the caller's coroutine can
                // resume later. Any other result is reported as Unit.
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : kotlin.Unit.INSTANCE;
            default:
                app.repo.TournamentExistenceFlow tournamentExistenceFlow = new app.repo.TournamentExistenceFlow(collector, (TournamentAddress) this.address);
                Object collect2 = this.source.collect(tournamentExistenceFlow, continuation);
                return collect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect2 : kotlin.Unit.INSTANCE;
        }
    }
}

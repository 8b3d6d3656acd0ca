/*
 * Flow whose collect wraps the downstream collector, together with a view model, in a collector
 * chosen by mode and collects the source through it. Mode 0 pairs a SeatViewModel with
 * SeatMappingCollector over a SharedFlow source. Any other mode pairs a
 * TournamentLobbyHostViewModel with ExistingAddressFlowCollector over a ConvertedFlow source. Both
 * transform and source are cast only inside collect, so a mismatch appears at collection time
 * rather than at construction.
 */
package app.lobby2;

import app.tournament.lobby.ExistingAddressFlowCollector;
import app.tournament.lobby.TournamentLobbyHostViewModel;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class TransformedFlow implements Flow {

    /**
     * Must be a SeatViewModel for mode 0 and a TournamentLobbyHostViewModel for any other mode; a
     * wrong type fails with ClassCastException in collect.
     */
    public final androidx.lifecycle.ViewModel transform;
    public final Flow source;
    public final int mode;

    public TransformedFlow(final Flow source, androidx.lifecycle.ViewModel transform, int mode) {
        this.mode = mode;
        this.source = source;
        this.transform = transform;
    }

    @Override
    public final Object collect(FlowCollector collector, kotlin.coroutines.Continuation $completion) {
        switch (mode) {
            case 0: {
                final FlowCollector collector2 = collector;
                final SeatViewModel model = (SeatViewModel) transform;
                final SeatMappingCollector seatMappingCollector = new SeatMappingCollector(collector2, model);
                final Flow flow = source;
                final Object collect = ((kotlinx.coroutines.flow.SharedFlow) flow).collect(seatMappingCollector, $completion);

                final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Returning the suspension marker lets the caller suspend; otherwise collection
                // has finished and Unit is returned.
                if (collect == coroutine_SUSPENDED) return collect;
                return kotlin.Unit.INSTANCE;

            }
            default: {
                final FlowCollector collector3 = collector;
                final TournamentLobbyHostViewModel model2 = (TournamentLobbyHostViewModel) transform;
                final ExistingAddressFlowCollector existingAddressFlowCollector = new ExistingAddressFlowCollector(collector3, model2);
                final Flow flow2 = source;
                final Object collect2 = ((ConvertedFlow) flow2).collect(existingAddressFlowCollector, $completion);

                final CoroutineSingletons coroutine_SUSPENDED2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (collect2 == coroutine_SUSPENDED2) return collect2;
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}

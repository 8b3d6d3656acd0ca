/*
 * Flow whose collect forwards to one of two upstream source types, chosen by the mode fixed at
 * construction, after wrapping the downstream collector in the matching collector type. The source
 * is cast to the type its mode expects, so a mismatched source throws ClassCastException when
 * collection starts.
 */
package app.table.flow;

import app.repo.TournamentByAddressFlow;
import app.tournament.lobby.TournamentAddressCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Flow that collects its source in one of two ways, chosen by {@code mode}.
 */
public final class ChoiceFlow implements Flow {
    public final int mode;
    public final Flow source;

    public ChoiceFlow(Flow source, int mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (mode) {
            // Mode 0 wraps the downstream collector in FlowCollectorWrapper and collects the
            // source's A field.
            case 0:
                {
                    FlowCollectorWrapper collector = new FlowCollectorWrapper(flowCollector);
                    Object collect = ((kotlinx.coroutines.flow.h0_2) source).A.collect(collector, continuation);
                    // The suspended marker is passed back as is so the caller suspends; any other
                    // completion is reported as Unit.
                    return collect != IntrinsicsKt.getCOROUTINE_SUSPENDED() ? Unit.INSTANCE : collect;
                }
            // Every mode other than 0 uses a TournamentByAddressFlow source with a
            // TournamentAddressCollector.
            default:
                {
                    TournamentAddressCollector collector = new TournamentAddressCollector(flowCollector);
                    Object collect = ((TournamentByAddressFlow) source).collect(collector, continuation);
                    return collect != IntrinsicsKt.getCOROUTINE_SUSPENDED() ? Unit.INSTANCE : collect;
                }
        }
    }
}

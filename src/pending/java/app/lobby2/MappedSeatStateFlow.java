/*
 * Collects the B field of an i0_2 source, wrapping the downstream collector in
 * MappedSeatStateCollector when kind is 0 and in TournamentLobbyCollector for any other value.
 * Both branches read the same field, so two instances over one source differ only in their
 * transform. The return value follows the suspend convention: the suspended marker passes through,
 * and a collection that finishes at once yields Unit.
 */
package app.lobby2;

import app.tournament.lobby.TournamentLobbyCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.i0_2;

public final class MappedSeatStateFlow implements Flow {
    // Selects which collector collect() wraps around the downstream collector.
    public final int kind;
    public final i0_2 source;

    public MappedSeatStateFlow(i0_2 liveDataFlow, int kind) {
        this.kind = kind;
        this.source = liveDataFlow;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (this.kind) {
            case 0: {
                Object collect = this.source.B.collect(new MappedSeatStateCollector(flowCollector), continuation);
                if(collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            default: {
                Object collect = this.source.B.collect(new TournamentLobbyCollector(flowCollector), continuation);
                if(collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                Unit unit = Unit.INSTANCE;
                return unit;
            }
        }
    }
}

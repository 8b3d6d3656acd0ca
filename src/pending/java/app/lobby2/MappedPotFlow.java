/*
 * Collects a k0_2 source through a wrapping collector that kind chooses. Kind 0 casts the source
 * to i0_2 and collects its B field through MappedPotCollector, while any other kind collects the
 * source itself through TournamentAddressCollector. A kind-0 instance therefore needs a source
 * that is also an i0_2, or collect throws ClassCastException.
 */
package app.lobby2;

import app.repo.TournamentAddressCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.i0_2;
import kotlinx.coroutines.flow.k0_2;

public final class MappedPotFlow implements Flow {
    public final int kind;
    public final k0_2 source;

    public MappedPotFlow(k0_2 sourceFlow, int kind) {
        this.kind = kind;
        this.source = sourceFlow;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (this.kind) {
            case 0: {
                Object collect = ((i0_2) this.source).B.collect(new MappedPotCollector(flowCollector), continuation);
                // The suspended marker is handed back unchanged; a collection that finishes at
                // once yields Unit.
                if(collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            default: {
                Object collect = this.source.collect(new TournamentAddressCollector(flowCollector), continuation);
                if(collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                Unit unit = Unit.INSTANCE;
                return unit;
            }
        }
    }
}

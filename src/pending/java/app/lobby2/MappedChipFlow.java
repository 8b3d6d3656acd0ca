/*
 * Collects a k0_2 source through a wrapping collector that kind chooses. Kind 0 collects the
 * source directly through SeatNameCollector; any other kind casts it to h0_2 and collects its A
 * field through UserDisplayIdCollector. A non-zero kind thus needs an h0_2 source, or collect
 * throws ClassCastException.
 */
package app.lobby2;

import app.repo.UserDisplayIdCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.h0_2;
import kotlinx.coroutines.flow.k0_2;

public final class MappedChipFlow implements Flow {
    public final int kind;
    public final k0_2 source;

    public MappedChipFlow(k0_2 sourceFlow, int kind) {
        this.kind = kind;
        this.source = sourceFlow;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (this.kind) {
            case 0: {
                Object collect = this.source.collect(new SeatNameCollector(flowCollector), continuation);
                // The suspended marker passes through so the caller suspends; a collection that
                // finishes at once yields Unit.
                if(collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            default: {
                Object collect = ((h0_2) this.source).A.collect(new UserDisplayIdCollector(flowCollector), continuation);
                if(collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                Unit unit = Unit.INSTANCE;
                return unit;
            }
        }
    }
}

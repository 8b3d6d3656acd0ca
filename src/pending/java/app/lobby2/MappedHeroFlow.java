/*
 * Collects its source through a wrapping collector that kind chooses. Kind 0 expects a
 * HeroSeatDataFlow and uses HeroSeatDataCollector, while any other kind expects a t0_2 and uses
 * IdleFlagCollector. The source is stored as a plain Flow, so a mismatch shows up as
 * ClassCastException only at collect time. SeatStateFlows builds a kind-0 instance over the seat
 * status snapshot to back seatIndexChange.
 */
package app.lobby2;

import insurance.IdleFlagCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.t0_2;

public final class MappedHeroFlow implements Flow {
    public final int kind;
    public final Flow source;

    public MappedHeroFlow(Flow flow2, int kind) {
        this.kind = kind;
        this.source = flow2;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (this.kind) {
            case 0: {
                Object collect = ((HeroSeatDataFlow) this.source).collect(new HeroSeatDataCollector(flowCollector), continuation);
                if(collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            default: {
                Object collect = ((t0_2) this.source).collect(new IdleFlagCollector(flowCollector), continuation);
                if(collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                Unit unit = Unit.INSTANCE;
                return unit;
            }
        }
    }
}

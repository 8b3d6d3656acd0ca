/*
 * Collects a k0_2 source through a wrapping collector that kind chooses. Kind 0 casts the source
 * to i0_2 and collects its B field through MappedCardCollector, while any other kind collects the
 * source directly through NewGameFilter. A kind-0 instance therefore needs a source that is also
 * an i0_2, or collect throws ClassCastException.
 */
package app.lobby2;

import app.repo.NewGameFilter;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.i0_2;
import kotlinx.coroutines.flow.k0_2;

public final class MappedCardFlow implements Flow {
    /**
     * Only 0 takes the cast-and-read-B branch; every other value collects the source as given.
     */
    public final int kind;
    public final k0_2 source;

    public MappedCardFlow(k0_2 sourceFlow, int kind) {
        this.kind = kind;
        this.source = sourceFlow;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (this.kind) {
            case 0: {
                Object collect = ((i0_2) this.source).B.collect(new MappedCardCollector(flowCollector), continuation);
                if(collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            default: {
                Object collect = this.source.collect(new NewGameFilter(flowCollector), continuation);
                if(collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                Unit unit = Unit.INSTANCE;
                return unit;
            }
        }
    }
}

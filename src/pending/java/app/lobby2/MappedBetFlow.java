package app.lobby2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.S_2;
import kotlinx.coroutines.flow.i0_2;

/**
 * Kind 0 casts to i0_2 and reads B; other kinds collect the source directly through S_2.
 */
public final class MappedBetFlow implements Flow {
    public final int kind;
    public final Flow source;

    public MappedBetFlow(Flow flow2, int kind) {
        this.kind = kind;
        this.source = flow2;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (this.kind) {
            case 0: {
                Object collect = ((i0_2) this.source).B.collect(new HeroSeatPresenceCollector(flowCollector), continuation);
                // The suspended marker must be returned as is; any other value means done.
                if(collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            default: {
                Object collect = this.source.collect(new S_2(flowCollector), continuation);
                if(collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                Unit unit = Unit.INSTANCE;
                return unit;
            }
        }
    }
}

/*
 * Adapts a source flow lazily: nothing is collected until collect is called, and then the source
 * is collected once through the stage that kind selects. SeatStateFlows builds it with kind 1 over
 * a HeroSeatIntFlow and turns the result into an eagerly started state.
 */
package app.lobby2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Kind 0 maps each seat to whether it has a winner; other kinds pass on the source's non-null values.
 */
public final class MappedBetFlow implements Flow {
    /**
     * Fixed at construction; every value other than 0 takes the default branch.
     */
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
                Object collect = this.source.collect(new HeroSeatPresenceCollector(flowCollector), continuation);
                // Returning COROUTINE_SUSPENDED lets the caller suspend along with the source
                // collection; a collection that finishes at once is reported as Unit.
                if(collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                return Unit.INSTANCE;
            }
            default: {
                Object collect = FlowKt.filterNotNull(this.source).collect(flowCollector, continuation);
                if(collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                return Unit.INSTANCE;
            }
        }
    }
}

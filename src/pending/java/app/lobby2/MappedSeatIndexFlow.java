/*
 * Collects a plain Flow through a wrapping collector that kind chooses. Kind 0 casts the source to
 * s_2 and collects it through MappedSeatIndexCollector, while any other kind casts it to h0_2 and
 * collects its A field through TableStateMapFlow. Since the source's static type is only Flow, a
 * source of the wrong class fails with ClassCastException when collect runs, not at construction.
 */
package app.lobby2;

import app.table.flow.TableStateMapFlow;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.h0_2;
import kotlinx.coroutines.flow.s_2;

public final class MappedSeatIndexFlow implements Flow {
    public final int kind;
    public final Flow source;

    public MappedSeatIndexFlow(Flow flow2, int kind) {
        this.kind = kind;
        this.source = flow2;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (this.kind) {
            case 0: {
                Object collect = ((s_2) this.source).collect(new MappedSeatIndexCollector(flowCollector), continuation);
                // The suspended marker is forwarded so the caller suspends; otherwise Unit.
                if(collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            default: {
                Object collect = ((h0_2) this.source).A.collect(new TableStateMapFlow(flowCollector), continuation);
                if(collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                Unit unit = Unit.INSTANCE;
                return unit;
            }
        }
    }
}

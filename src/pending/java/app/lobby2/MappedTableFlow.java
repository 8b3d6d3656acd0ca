/*
 * Collects a plain Flow through a wrapping collector that kind chooses. Kind 0 casts the source to
 * i0_2 and collects its B field through ResultBooleanMapper, while any other kind casts it to
 * PotSizeFlow and collects it through NewGameIdFilter. A source of the wrong class for its kind
 * throws ClassCastException once collect runs.
 */
package app.lobby2;

import app.repo.NewGameIdFilter;
import io.brivalia.client.ui.table.helper.PotSizeFlow;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.i0_2;

public final class MappedTableFlow implements Flow {
    public final int kind;
    public final Flow source;

    public MappedTableFlow(Flow flow2, int kind) {
        this.kind = kind;
        this.source = flow2;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (this.kind) {
            case 0: {
                Object collect = ((i0_2) this.source).B.collect(new ResultBooleanMapper(flowCollector), continuation);
                // The suspended marker is handed back so the caller suspends; otherwise Unit.
                if(collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            default: {
                Object collect = ((PotSizeFlow) this.source).collect(new NewGameIdFilter(flowCollector), continuation);
                if(collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                Unit unit = Unit.INSTANCE;
                return unit;
            }
        }
    }
}

/*
 * Collects a plain Flow through a wrapping collector that kind chooses. Kind 0 casts the source to
 * PotSizeFlow and collects it through HeroSeatPairCollector, while any other kind collects the
 * source as is through StreetInfoMapper. SeatStateFlows uses kind 0 over a PotSizeFlow built on
 * the seat index pair flow, and that chain ends in emptyPlaceholderVisible.
 */
package app.lobby2;

import insurance.StreetInfoMapper;
import io.brivalia.client.ui.table.helper.PotSizeFlow;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class MappedTableSeatFlow implements Flow {
    public final int kind;
    public final Flow source;

    public MappedTableSeatFlow(Flow flow2, int kind) {
        this.kind = kind;
        this.source = flow2;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (this.kind) {
            case 0: {
                Object collect = ((PotSizeFlow) this.source).collect(new HeroSeatPairCollector(flowCollector), continuation);
                // The suspended marker is forwarded unchanged; a collection that finishes at once
                // yields Unit.
                if(collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            default: {
                Object collect = this.source.collect(new StreetInfoMapper(flowCollector), continuation);
                if(collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                Unit unit = Unit.INSTANCE;
                return unit;
            }
        }
    }
}

/*
 * Collects the B field of an i0_2 source through one of two wrapping collectors that kind chooses:
 * SeatStatusTextCollector2 for 0 and InsuranceSummaryCollector for any other value. Both branches
 * read the same field, so only the transform differs; SeatStateFlows uses kind 0 to build
 * seatPanelVisible.
 */
package app.lobby2;

import insurance.InsuranceSummaryCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.i0_2;

public final class MappedActionFlow implements Flow {
    public final int kind;
    public final i0_2 source;

    public MappedActionFlow(i0_2 liveDataFlow, int kind) {
        this.kind = kind;
        this.source = liveDataFlow;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (this.kind) {
            case 0: {
                Object collect = this.source.B.collect(new SeatStatusTextCollector2(flowCollector), continuation);
                // The suspended marker is forwarded unchanged so the caller suspends too; a
                // collection that finishes at once yields Unit.
                if(collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            default: {
                Object collect = this.source.B.collect(new InsuranceSummaryCollector(flowCollector), continuation);
                if(collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                Unit unit = Unit.INSTANCE;
                return unit;
            }
        }
    }
}

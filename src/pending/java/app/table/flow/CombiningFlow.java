/*
 * Flow whose collect path is fixed by a mode chosen at construction, with a sources field that
 * must hold a single Flow or a Flow array to match that mode. In every branch, collect returns
 * COROUTINE_SUSPENDED when the underlying call suspends and Unit otherwise. A value that the
 * underlying call returns is never passed on.
 */
package app.table.flow;

import app.tables.host.CombineTimesContinuation;
import app.tables.host.TimeSlotArrayFactory;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

// Mode 0 wraps the downstream collector over a single upstream flow;
// any other mode combines an array of upstream flows into the collector.
public final class CombiningFlow implements Flow {
    public final int mode;
    public final Object sources;

    /**
     * mode and sources must agree: mode 0 with a non-Flow, or any other mode with anything but a
     * Flow[], fails with ClassCastException inside collect, not here.
     */
    public CombiningFlow(int mode, Object sources) {
        this.mode = mode;
        this.sources = sources;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        switch (mode) {
            case 0:
                SeatFlowMapper seatFlowMapper = new SeatFlowMapper(collector);
                Object collect = ((Flow) this.sources).collect(seatFlowMapper, continuation);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            default:
                Flow[] flowArr = (Flow[]) this.sources;
                // The same array goes both to the factory and to the Zb.p_2.a call, so the two see
                // the same flows in the same order.
                TimeSlotArrayFactory timeSlotArrayFactory = new TimeSlotArrayFactory(flowArr);
                CombineTimesContinuation combineTimesContinuation = new CombineTimesContinuation(3, null);
                // Any result other than COROUTINE_SUSPENDED is replaced by Unit.
                Object combine = Zb.p_2.a(continuation, timeSlotArrayFactory, combineTimesContinuation, collector, flowArr);
                return combine == CoroutineSingletons.COROUTINE_SUSPENDED ? combine : Unit.INSTANCE;
        }
    }
}

/*
 * Flow whose collect path is fixed by a mode chosen at construction, with sources holding either
 * an h0_2 or a Flow array to match that mode. In both branches, collect returns
 * COROUTINE_SUSPENDED when the underlying call suspends and Unit otherwise, and any other result
 * value is dropped.
 */
package app.table.flow;

import app.clubs.ClubItemArrayFactory;
import app.clubs.ClubItemCombiner;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.h0_2;

// Mode 0 wraps the downstream collector over a single upstream flow;
// any other mode combines an array of upstream flows into the collector.
public final class CombiningStateFlow implements Flow {
    public final int mode;
    public final Object sources;

    /**
     * Nothing is checked here; a sources value of the wrong type for the mode fails with
     * ClassCastException only when collect runs.
     */
    public CombiningStateFlow(int mode, Object sources) {
        this.mode = mode;
        this.sources = sources;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        switch (mode) {
            case 0:
                SeatFlagFlow seatFlagFlow = new SeatFlagFlow(collector);
                // In mode 0, sources must be an h0_2, and the flow collected is its A member, not
                // the holder itself.
                Object collect = ((h0_2) this.sources).A.collect(seatFlagFlow, continuation);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            default:
                Flow[] flowArr = (Flow[]) this.sources;
                // The same array goes both to the factory and to the Zb.p_2.a call, so both see
                // the flows in one order.
                ClubItemArrayFactory clubItemArrayFactory = new ClubItemArrayFactory(flowArr);
                ClubItemCombiner clubItemCombiner = new ClubItemCombiner(3, null);
                Object combine = Zb.p_2.a(continuation, clubItemArrayFactory, clubItemCombiner, collector, flowArr);
                return combine == CoroutineSingletons.COROUTINE_SUSPENDED ? combine : Unit.INSTANCE;
        }
    }
}

/*
 * A Flow whose collect picks, by kind, a wrapper for the downstream collector and a way to read
 * source. Kinds 0 and 1 go through the A member of an h0_2, using FilteredSeatCollector and
 * ReplayerStateCollector respectively. Any other kind collects a StateFlow with
 * SeatNameFlowMapper. Each branch returns straight from the switch.
 */
package app.table.flow;

import app.lobby2.SeatNameFlowMapper;
import app.replayer.ReplayerStateCollector;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.h0_2;
import kotlinx.coroutines.flow.StateFlow;

public final class SwitchingFlowCollector implements Flow {

    public final int kind;
    public final Object source;

    public SwitchingFlowCollector(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // One variable serves every branch. It holds the collect result, which becomes Unit unless
        // it is COROUTINE_SUSPENDED.
        Object planner;
        switch (this.kind) {
            case 0:
                FilteredSeatCollector filterFlowCollector = new FilteredSeatCollector(collector);
                planner = ((h0_2) this.source).A.collect(filterFlowCollector, continuation);
                // Leaving the suspended marker as it is lets the caller suspend; a finished
                // collection yields Unit. The next two branches follow the same rule.
                if (planner != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    planner = Unit.INSTANCE;
                }
                return planner;
            case 1:
                ReplayerStateCollector replayerFlowCollector = new ReplayerStateCollector(collector);
                planner = ((h0_2) this.source).A.collect(replayerFlowCollector, continuation);
                if (planner != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    planner = Unit.INSTANCE;
                }
                return planner;
            // Any kind other than 0 and 1 lands here, so source must then be a StateFlow.
            default:
                SeatNameFlowMapper seatNameFlowMapper = new SeatNameFlowMapper(collector);
                planner = ((StateFlow) this.source).collect(seatNameFlowMapper, continuation);
                if (planner != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    planner = Unit.INSTANCE;
                }
                return planner;
        }
    }
}

/*
 * Collects one source through one of three wrapping collectors, chosen by mode. Mode 0 reads it as
 * a SeatPlayersFlow through PlayersFlowMapper. Mode 1 reads it as a Zb.l_2 through
 * TimeStringCollector. Every other mode reads it as a k0_2 through FirstOfListCollector.
 */
package app.lobby2;

import app.table.flow.TimeStringCollector;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class RelayedFlow implements kotlinx.coroutines.flow.Flow {
    public final int mode;
    /**
     * Declared as a plain Flow, but each branch casts it. The caller must pair each mode with a
     * source of the matching type, or collect throws ClassCastException.
     */
    public final kotlinx.coroutines.flow.Flow source;

    public RelayedFlow(kotlinx.coroutines.flow.Flow source, int mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector collector, Ea.d_2 continuation) {
        switch (this.mode) {
            case 0:
                PlayersFlowMapper playersFlowMapper = new PlayersFlowMapper(collector);
                Object collect = ((SeatPlayersFlow) this.source).collect(playersFlowMapper, continuation);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Aa.D_2.a;
            case 1:
                TimeStringCollector timeStringCollector = new TimeStringCollector(collector);
                Object collect2 = ((Zb.l_2) this.source).collect(timeStringCollector, continuation);
                return collect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect2 : Aa.D_2.a;
            // Reached for every mode other than 0 and 1.
            default:
                app.repo.FirstOfListCollector firstOfListCollector = new app.repo.FirstOfListCollector(collector);
                Object collect3 = ((kotlinx.coroutines.flow.k0_2) this.source).collect(firstOfListCollector, continuation);
                // The suspension marker is returned as is. Otherwise Aa.D_2.a is returned.
                return collect3 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect3 : Aa.D_2.a;
        }
    }
}

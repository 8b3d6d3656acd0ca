/*
 * Collects one source through one of three wrapping collectors, chosen by mode. Mode 0 reads it as
 * a SeatPlayersFlow through BooleanFlowMapper. Mode 1 reads it as a Zb.l_2 through
 * TournamentEntryCollector. Every other mode reads it as a k0_2 through ClubMemberStatsCollector.
 */
package app.lobby2;

import app.table.flow.TournamentEntryCollector;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FanOutFlow implements kotlinx.coroutines.flow.Flow {
    public final int mode;
    /**
     * Declared as Flow, but each mode casts it to a narrower type. A source whose type does not
     * match the mode fails with ClassCastException on collect.
     */
    public final kotlinx.coroutines.flow.Flow source;

    public FanOutFlow(kotlinx.coroutines.flow.Flow source, int mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector collector, Ea.d_2 continuation) {
        switch (this.mode) {
            case 0:
                BooleanFlowMapper booleanFlowMapper = new BooleanFlowMapper(collector);
                Object collect = ((SeatPlayersFlow) this.source).collect(booleanFlowMapper, continuation);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Aa.D_2.a;
            case 1:
                TournamentEntryCollector tournamentEntryCollector = new TournamentEntryCollector(collector);
                Object collect2 = ((Zb.l_2) this.source).collect(tournamentEntryCollector, continuation);
                return collect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect2 : Aa.D_2.a;
            // Any mode other than 0 or 1 takes this branch.
            default:
                app.repo.ClubMemberStatsCollector clubMemberStatsCollector = new app.repo.ClubMemberStatsCollector(collector);
                Object collect3 = ((kotlinx.coroutines.flow.k0_2) this.source).collect(clubMemberStatsCollector, continuation);
                return collect3 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect3 : Aa.D_2.a;
        }
    }
}

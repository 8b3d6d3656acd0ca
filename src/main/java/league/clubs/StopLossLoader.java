/*
 * Defers building a LeagueStopLossDialogViewModel: it keeps the league id, club id and
 * StopLossConfigs and, on each invoke, hands them to the StopLossRequestHolder's creator, so the
 * creator is consulted on every call.
 */
package league.clubs;

import io.brivalia.client.ui.clubs.melvario.league.management.StopLossConfigs;

public final class StopLossLoader implements kotlin.jvm.functions.Function0<LeagueStopLossDialogViewModel> {
    public final StopLossRequestHolder factory;
    public final String leagueId;
    public final String clubId;
    public final StopLossConfigs stopLossConfigs;

    public StopLossLoader(StopLossRequestHolder request, String leagueId, String clubId, StopLossConfigs configs) {
        this.factory = request;
        this.leagueId = leagueId;
        this.clubId = clubId;
        this.stopLossConfigs = configs;
    }

    @Override
    public final LeagueStopLossDialogViewModel invoke() {
        return factory.creator.createRequest(leagueId, clubId, stopLossConfigs);
    }
}

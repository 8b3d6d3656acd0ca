/*
 * Holds the StopLossRequestCreator that StopLossLoader calls to turn a league id, club id and
 * StopLossConfigs into a LeagueStopLossDialogViewModel.
 */
package league.clubs;

import io.brivalia.client.ui.clubs.melvario.league.management.StopLossConfigs;

public final class StopLossRequestHolder {
    public final StopLossRequestCreator creator;

    public StopLossRequestHolder(StopLossRequestCreator factory) {
        this.creator = factory;
    }

    public interface StopLossRequestCreator {
        LeagueStopLossDialogViewModel createRequest(String leagueId, String clubId, StopLossConfigs configs);
    }
}

/*
 * Creates a LeagueStopLossDialogViewModel from a league id, club id and StopLossConfigs, adding a
 * LeagueRepo from the injected provider; every call constructs a new view model.
 */
package league.clubs;

import app.repo.LeagueRepo;

import javax.inject.Provider;

import io.brivalia.client.ui.clubs.melvario.league.management.StopLossConfigs;

public final class StopLossRequestFactory implements StopLossRequestHolder.StopLossRequestCreator {
    public final Provider<LeagueRepo> dependencies;

    public StopLossRequestFactory(Provider<LeagueRepo> stateProvider) {
        this.dependencies = stateProvider;
    }

    @Override
    public final LeagueStopLossDialogViewModel createRequest(String leagueId, String clubId, StopLossConfigs configs) {
        // The repo comes from the provider on each call.
        LeagueRepo repo = dependencies.get();
        // Arguments reach the constructor in the order createRequest receives them, with the repo
        // last.
        return new LeagueStopLossDialogViewModel(leagueId, clubId, configs, repo);
    }
}

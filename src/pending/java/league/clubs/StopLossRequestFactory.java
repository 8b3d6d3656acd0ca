package league.clubs;

import app.repo.LeagueRepo;

import di.Provider;

import io.brivalia.client.ui.clubs.melvario.league.management.StopLossConfigs;

/**
 * Creates stop-loss view models, reading the league repo from a stored provider.
 */
public final class StopLossRequestFactory implements StopLossRequestHolder.StopLossRequestCreator {
    public final StoredValueDelegate dependencies;

    public StopLossRequestFactory(StoredValueDelegate stateProvider) {
        this.dependencies = stateProvider;
    }

    @Override
    public final LeagueStopLossDialogViewModel createRequest(String leagueId, String clubId, StopLossConfigs configs) {
        // The stored value is cast to Provider and its result to LeagueRepo; any other stored type
        // fails here with ClassCastException.
        LeagueRepo repo = (LeagueRepo) ((Provider) dependencies.storedValue).get();
        return new LeagueStopLossDialogViewModel(leagueId, clubId, configs, repo);
    }
}

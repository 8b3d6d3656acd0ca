/*
 * Builds a LeagueClubsDialogViewModel for a league id, pulling its LeagueRepo, ResourceLookup and
 * MelvarioRepo from the providers in ClubsViewModelDependencies.
 */
package league.clubs;

import app.repo.MelvarioRepo;
import app.repo.LeagueRepo;

import app.poker.ui.ResourceLookup;

public final class ClubsViewModelCreator implements ClubsViewModelHolder.ViewModelCreator {
    public final ClubsViewModelDependencies dependencies;

    public ClubsViewModelCreator(ClubsViewModelDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final LeagueClubsDialogViewModel createViewModel(String leagueId) {
        // Nothing is resolved when the creator is constructed; each createViewModel call asks all
        // three providers again.
        LeagueRepo repo = dependencies.stateProvider.get();
        ResourceLookup lookup = dependencies.serviceProvider.get();
        MelvarioRepo melvarioRepo = dependencies.configProvider.get();
        return new LeagueClubsDialogViewModel(leagueId, repo, lookup, melvarioRepo);
    }
}

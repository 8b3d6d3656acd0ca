package league.clubs;

import app.repo.MelvarioRepo;
import app.repo.LeagueRepo;
import app.repo.PermissionsRepo;

import app.poker.ui.ResourceLookup;

/**
 * Builds the club detail view model from four providers, fetched on every call.
 */
public final class LeagueLoaderFactory implements LeagueLoaderHolder.LeagueLoaderCreator {
    public final LeagueLoaderDependencies dependencies;

    public LeagueLoaderFactory(LeagueLoaderDependencies factoryDependencies) {
        this.dependencies = factoryDependencies;
    }

    @Override
    public final LeagueClubDetailDialogViewModel createLoader(String leagueId, String clubId, String seasonId) {
        MelvarioRepo configRepo = dependencies.settingsProvider.get();
        ResourceLookup viewRepo = dependencies.repositoryProvider.get();
        LeagueRepo leagueRepo = dependencies.contextProvider.get();
        PermissionsRepo permsRepo = dependencies.dispatcherProvider.get();
        // Argument order must match the constructor: club id, league id, then the third id (the club's
        // name), config, resources, league and permission repos.
        return new LeagueClubDetailDialogViewModel(clubId, leagueId, seasonId, configRepo, viewRepo, leagueRepo, permsRepo);
    }
}

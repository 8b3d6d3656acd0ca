/*
 * Builds a DashboardViewModel for a club id by pulling one instance from each stored provider.
 */
package dashboard;

import app.repo.LobbyRepo;

public final class DashboardViewModelFactoryImpl implements DashboardViewModelProvider.Factory {
    public final DashboardDependencies dependencies;

    public DashboardViewModelFactoryImpl(DashboardDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public DashboardViewModel create(String clubId) {

        // Every create call asks each provider again, so the view model gets whatever instances
        // the providers hand out at that moment; the lobby factory's result must be a LobbyRepo or
        // the cast throws.
        return new DashboardViewModel(clubId,
                dependencies.repositoryProvider.get(),
                dependencies.clubProvider.get(),
                dependencies.leagueProvider.get(),
                dependencies.userProvider.get(),
                dependencies.statsProvider.get(),
                dependencies.seasonProvider.get(),
                (LobbyRepo) dependencies.dispatcher.get(),
                dependencies.reportProvider.get());
    }
}

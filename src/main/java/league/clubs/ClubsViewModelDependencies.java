/*
 * Bundles the three Provider handles that the clubs view model creator reads from: stateProvider
 * yields the LeagueRepo, serviceProvider the ResourceLookup and configProvider the MelvarioRepo,
 * each stored exactly as passed in.
 */
package league.clubs;

import app.repo.MelvarioRepo;
import app.repo.LeagueRepo;

import app.poker.ui.ResourceLookup;

import javax.inject.Provider;

public final class ClubsViewModelDependencies {
    public final Provider<LeagueRepo> stateProvider;
    public final Provider<ResourceLookup> serviceProvider;
    public final Provider<MelvarioRepo> configProvider;

    public ClubsViewModelDependencies(
            Provider<LeagueRepo> stateProvider,
            Provider<ResourceLookup> serviceProvider,
            Provider<MelvarioRepo> configProvider) {
        this.stateProvider = stateProvider;
        this.serviceProvider = serviceProvider;
        this.configProvider = configProvider;
    }
}

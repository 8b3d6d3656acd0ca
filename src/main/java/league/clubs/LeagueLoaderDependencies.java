/*
 * Bundles four Provider handles read by the league club detail view model factory:
 * settingsProvider yields the MelvarioRepo, repositoryProvider the ResourceLookup, contextProvider
 * the LeagueRepo and dispatcherProvider the PermissionsRepo. They are stored as given and only
 * queried when a view model is built.
 */
package league.clubs;

import app.repo.MelvarioRepo;
import app.repo.LeagueRepo;
import app.repo.PermissionsRepo;

import app.poker.ui.ResourceLookup;

import javax.inject.Provider;

public final class LeagueLoaderDependencies {
    public final Provider<MelvarioRepo> settingsProvider;
    public final Provider<ResourceLookup> repositoryProvider;
    public final Provider<LeagueRepo> contextProvider;
    public final Provider<PermissionsRepo> dispatcherProvider;

    public LeagueLoaderDependencies(
            Provider<MelvarioRepo> settingsProvider,
            Provider<ResourceLookup> repositoryProvider,
            Provider<LeagueRepo> contextProvider,
            Provider<PermissionsRepo> dispatcherProvider) {
        this.settingsProvider = settingsProvider;
        this.repositoryProvider = repositoryProvider;
        this.contextProvider = contextProvider;
        this.dispatcherProvider = dispatcherProvider;
    }
}

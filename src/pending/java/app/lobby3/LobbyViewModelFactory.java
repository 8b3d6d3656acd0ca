/*
 * Injection factory for the club-list dialog view model. Each get takes a club repository, an area
 * repository and a resource lookup from their providers, in that order, and builds a new view
 * model from them.
 */
package app.lobby3;

import app.repo.AreaRepo;
import app.repo.ClubRepo;
import app.poker.ui.ResourceLookup;

import io.brivalia.client.ui.lobby.ClubsListDialogViewModel;

import javax.inject.Provider;

public final class LobbyViewModelFactory implements dagger.internal.Factory {

    public final Provider<ClubRepo> clubRepoProvider;
    public final Provider<AreaRepo> areaRepoProvider;
    public final Provider<ResourceLookup> resourceProvider;

    public LobbyViewModelFactory(
        Provider<ClubRepo> clubRepoProvider,
        Provider<AreaRepo> areaRepoProvider,
        Provider<ResourceLookup> resourceProvider
    ) {
        this.clubRepoProvider = clubRepoProvider;
        this.areaRepoProvider = areaRepoProvider;
        this.resourceProvider = resourceProvider;
    }

    @Override
    public final Object get() {
        ClubRepo clubRepo = (ClubRepo) this.clubRepoProvider.get();
        AreaRepo areaRepo = this.areaRepoProvider.get();
        ResourceLookup resourceLookup = (ResourceLookup) this.resourceProvider.get();
        return new ClubsListDialogViewModel(clubRepo, areaRepo, resourceLookup);
    }
}

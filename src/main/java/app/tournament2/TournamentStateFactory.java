/*
 * Implements TournamentStateModule.Factory. Each create builds a TournamentDetailViewModel from
 * the address plus five services fetched at that call from the providers in
 * TournamentDetailDependencies, in this order: tournament repo, area repo, auth service, time
 * provider, resource lookup.
 */
package app.tournament2;

import app.results.TournamentDetailDependencies;
import app.results.TournamentDetailViewModel;

import io.brivalia.client.entities.TournamentAddress;

public final class TournamentStateFactory implements TournamentStateModule.Factory {
    public final TournamentDetailDependencies components;

    public TournamentStateFactory(TournamentDetailDependencies tournamentDetailDependencies) {
        this.components = tournamentDetailDependencies;
    }

    @Override
    public final TournamentDetailViewModel create(TournamentAddress tournamentAddress) {
        TournamentDetailDependencies tournamentDetailDependencies = this.components;
        return new TournamentDetailViewModel(tournamentAddress, tournamentDetailDependencies.tournamentRepoProvider.get(), tournamentDetailDependencies.areaRepoProvider.get(), tournamentDetailDependencies.authServiceProvider.get(), tournamentDetailDependencies.timeProvider.get(), tournamentDetailDependencies.resourceLookupProvider.get());
    }
}

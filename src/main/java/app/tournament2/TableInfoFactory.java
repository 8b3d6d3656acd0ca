/*
 * Builds a TournamentParticipantsViewModel for a tournament address, pulling the TournamentRepo
 * from the provider anew on each create call. Whether that yields a shared instance is up to the
 * provider's binding.
 */
package app.tournament2;

import javax.inject.Provider;

import app.repo.TournamentRepo;

import app.participants.TournamentParticipantsViewModel;

import io.brivalia.client.entities.TournamentAddress;

public final class TableInfoFactory implements TableInfoModule.Factory {
    public final Provider<TournamentRepo> provider;

    public TableInfoFactory(Provider<TournamentRepo> provider) {
        this.provider = provider;
    }

    @Override
    public final TournamentParticipantsViewModel create(TournamentAddress tournamentAddress) {
        return new TournamentParticipantsViewModel(tournamentAddress, this.provider.get());
    }
}

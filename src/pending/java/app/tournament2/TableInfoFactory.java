package app.tournament2;

import com.google.android.gms.measurement.internal.K_2;

import app.repo.TournamentRepo;

import app.participants.TournamentParticipantsViewModel;

import io.brivalia.client.entities.TournamentAddress;

/**
 * Builds a participants view model.
 */
public final class TableInfoFactory implements TableInfoModule.Factory {
    public final K_2 provider;

    public TableInfoFactory(K_2 provider) {
        this.provider = provider;
    }

    @Override
    public final TournamentParticipantsViewModel create(TournamentAddress tournamentAddress) {
        // Casts the provider's a field to a provider and fetches a TournamentRepo from it on each
        // create call.
        return new TournamentParticipantsViewModel(tournamentAddress, (TournamentRepo) ((za.a_2) this.provider.a).get());
    }
}

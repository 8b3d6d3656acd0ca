package app.tournament2;

import com.google.android.gms.measurement.internal.u4_2;

import app.repo.TournamentRepo;

import app.ui.members.MembersViewModel;

import io.brivalia.client.entities.TournamentAddress;

/**
 * Builds a MembersViewModel.
 */
public final class TournamentEntryCreator implements TournamentEntryModule.Creator {
    public final u4_2 provider;

    public TournamentEntryCreator(u4_2 provider) {
        this.provider = provider;
    }

    @Override
    public final MembersViewModel create(TournamentAddress tournamentAddress) {
        // Casts the provider's a field to a provider and fetches a TournamentRepo from it each
        // time.
        return new MembersViewModel(tournamentAddress, (TournamentRepo) ((za.a_2) this.provider.a).get());
    }
}

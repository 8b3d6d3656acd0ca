/*
 * Implements TournamentEntryModule.Creator: each create builds a MembersViewModel from the address
 * and a TournamentRepo fetched from the provider at that call.
 */
package app.tournament2;

import javax.inject.Provider;

import app.repo.TournamentRepo;

import app.ui.members.MembersViewModel;

import io.brivalia.client.entities.TournamentAddress;

public final class TournamentEntryCreator implements TournamentEntryModule.Creator {
    public final Provider<TournamentRepo> provider;

    public TournamentEntryCreator(Provider<TournamentRepo> provider) {
        this.provider = provider;
    }

    @Override
    public final MembersViewModel create(TournamentAddress tournamentAddress) {
        return new MembersViewModel(tournamentAddress, this.provider.get());
    }
}

/*
 * Injection factory. Each get builds a new delete-tournament view model, using a tournament
 * repository taken from the provider on that call.
 */
package app.lobby3;

import app.repo.TournamentRepo;

import javax.inject.Provider;

public final class QuickFactory implements dagger.internal.Factory {

    public final Provider<TournamentRepo> tournamentRepoProvider;

    public QuickFactory(Provider<TournamentRepo> tournamentRepoProvider) {
        this.tournamentRepoProvider = tournamentRepoProvider;
    }

    @Override
    public final Object get() {
        return new DeleteTournamentViewModel(tournamentRepoProvider.get());
    }
}

/*
 * Holds the providers for the tournament repository, personal data repository and ongoing games
 * manager, with no instance obtained here.
 */
package app.tournament.tables;

import javax.inject.Provider;

import app.repo.OngoingGamesManager;
import app.repo.PersonalDataRepo;
import app.repo.TournamentRepo;

public final class TournamentTablesDependencies {
    public final Provider<TournamentRepo> tournamentRepoProvider;
    public final Provider<PersonalDataRepo> personalDataRepoProvider;
    public final Provider<OngoingGamesManager> ongoingGamesManagerProvider;

    public TournamentTablesDependencies(Provider<TournamentRepo> first,
                                        Provider<PersonalDataRepo> second,
                                        Provider<OngoingGamesManager> third) {
        // Argument order matters: first, second and third map to the tournament repository,
        // personal data repository and games manager providers.
        this.tournamentRepoProvider = first;
        this.personalDataRepoProvider = second;
        this.ongoingGamesManagerProvider = third;
    }
}

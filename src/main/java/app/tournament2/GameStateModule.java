/*
 * Holds the Factory that TournamentRepositorySupplier calls to build lobby host view models; the
 * interface fixes the four arguments each build takes.
 */
package app.tournament2;

import app.tournament.lobby.TournamentLobbyHostViewModel;

import io.brivalia.client.entities.TournamentAddress;

public final class GameStateModule {
    public final Factory factory;

    public interface Factory {
        TournamentLobbyHostViewModel create(TournamentAddress tournamentAddress, boolean liveFlag, boolean cacheFlag, boolean resumeFlag);
    }

    public GameStateModule(Factory factory) {
        this.factory = factory;
    }
}

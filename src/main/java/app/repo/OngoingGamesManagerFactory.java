/*
 * Builds an OngoingGamesManager on each get from the ongoing-games source and the lobby service,
 * reading both providers at call time.
 */
package app.repo;

import app.shareable.ShareableLobbyService;
import app.shareable.ShareableOngoingGames;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OngoingGamesManagerFactory implements Factory {
    /**
     * Go by the types: settingsProvider yields ShareableOngoingGames and userProvider yields
     * ShareableLobbyService, whatever the names suggest.
     */
    public final Provider<ShareableOngoingGames> settingsProvider;
    public final Provider<ShareableLobbyService> userProvider;

    public OngoingGamesManagerFactory(Provider<ShareableOngoingGames> settingsProvider, Provider<ShareableLobbyService> userProvider) {
        this.settingsProvider = settingsProvider;
        this.userProvider = userProvider;
    }

    @Override
    public final Object get() {
        ShareableOngoingGames ongoingGames = settingsProvider.get();
        ShareableLobbyService lobbyService = userProvider.get();
        return new OngoingGamesManager(ongoingGames, lobbyService);
    }
}

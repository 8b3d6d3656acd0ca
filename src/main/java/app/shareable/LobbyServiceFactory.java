/*
 * Dagger factory that builds ShareableOngoingGames from the ScopeModule's coroutine scope, a
 * ShareableLobbyService from an injected provider, and a tournament service made by
 * GameServiceFactory.
 */
package app.shareable;

import app.di2.ScopeModule;

public final class LobbyServiceFactory implements dagger.internal.Factory {
    public final ScopeModule module;
    public final javax.inject.Provider<ShareableLobbyService> repositoryProvider;
    public final GameServiceFactory gameServiceFactory;

    public LobbyServiceFactory(ScopeModule scopeModule, javax.inject.Provider provider, GameServiceFactory gameServiceFactory) {
        this.module = scopeModule;
        this.repositoryProvider = provider;
        this.gameServiceFactory = gameServiceFactory;
    }

    @Override
    public final Object get() {
        kotlinx.coroutines.CoroutineScope scope = this.module.scopes.scope;
        ShareableLobbyService shareableLobbyService = this.repositoryProvider.get();
        // Calling the factory's get directly means each ShareableOngoingGames receives a newly
        // constructed ShareableTournamentService on every call, rather than one taken from a
        // provider that could be shared.
        ShareableTournamentService shareableTournamentService = (ShareableTournamentService) this.gameServiceFactory.get();
        return new ShareableOngoingGames(scope, shareableLobbyService, shareableTournamentService);
    }
}

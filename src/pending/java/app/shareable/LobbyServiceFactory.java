package app.shareable;

import app.di2.ScopeModule;

public final class LobbyServiceFactory implements dagger.internal.Factory {
    public final ScopeModule module;
    public final za.a_2<ShareableLobbyService> repositoryProvider;
    public final GameServiceFactory gameServiceFactory;

    public LobbyServiceFactory(ScopeModule scopeModule, za.a_2 provider, GameServiceFactory gameServiceFactory) {
        this.module = scopeModule;
        this.repositoryProvider = provider;
        this.gameServiceFactory = gameServiceFactory;
    }

    /**
     * Calls gameServiceFactory directly, so every ShareableOngoingGames gets its own new
     * ShareableTournamentService rather than a shared one.
     */
    @Override
    public final Object get() {
        kotlinx.coroutines.internal.g_2 scope = this.module.scopes.scope;
        ShareableLobbyService shareableLobbyService = this.repositoryProvider.get();
        ShareableTournamentService shareableTournamentService = (ShareableTournamentService) this.gameServiceFactory.get();
        return new ShareableOngoingGames(scope, shareableLobbyService, shareableTournamentService);
    }
}

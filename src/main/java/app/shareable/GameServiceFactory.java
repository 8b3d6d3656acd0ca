/*
 * Dagger factory that assembles a ShareableTournamentService from three inputs: an RpcClient taken
 * from RpcServiceFactory, the coroutine scope held by ScopeModule, and a TimeProvider from an
 * injected provider. Each get call builds a fresh service, and LobbyServiceFactory calls this get
 * directly.
 */
package app.shareable;

import app.di2.RpcServiceFactory;
import app.di2.ScopeModule;
import app.poker.ui.TimeProvider;
import app.registry.RpcClient;

public final class GameServiceFactory implements dagger.internal.Factory {
    public final RpcServiceFactory clientProvider;
    public final ScopeModule module;
    public final javax.inject.Provider<TimeProvider> settingsProvider;

    public GameServiceFactory(RpcServiceFactory rpcServiceFactory, ScopeModule scopeModule, javax.inject.Provider provider) {
        this.clientProvider = rpcServiceFactory;
        this.module = scopeModule;
        this.settingsProvider = provider;
    }

    @Override
    public final Object get() {
        RpcClient rpcClient = (RpcClient) this.clientProvider.get();
        kotlinx.coroutines.CoroutineScope scope = this.module.scopes.scope;
        TimeProvider timeProvider = this.settingsProvider.get();
        // The client comes first and the scope second, the opposite of the TableStateCache
        // constructor's order.
        return new ShareableTournamentService(rpcClient, scope, timeProvider);
    }
}

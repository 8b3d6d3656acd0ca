/*
 * Dagger factory that creates a new ChatService on each get call, passing the coroutine scope from
 * the ScopeModule as the first argument and the RpcClient cast from the injected provider as the
 * second.
 */
package app.shareable;

import app.di2.ScopeModule;
import app.registry.RpcClient;

public final class ScopeFactory implements dagger.internal.Factory {
    public final javax.inject.Provider provider;
    public final ScopeModule module;

    public ScopeFactory(javax.inject.Provider provider, ScopeModule scopeModule) {
        this.provider = provider;
        this.module = scopeModule;
    }

    @Override
    public final Object get() {
        RpcClient rpcClient = (RpcClient) this.provider.get();
        kotlinx.coroutines.internal.g_2 scope = this.module.scopes.scope;
        return new ChatService(scope, rpcClient);
    }
}

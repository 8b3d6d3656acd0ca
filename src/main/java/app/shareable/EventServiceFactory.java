/*
 * Dagger factory that builds a TableStateCache from two inputs: the RpcClient obtained from the
 * injected RpcServiceFactory, and the coroutine scope read from the ScopeModule's scopes field.
 * Every get call constructs a new cache, and nothing is stored between calls.
 */
package app.shareable;

import app.di2.RpcServiceFactory;
import app.di2.ScopeModule;
import app.registry.RpcClient;

public final class EventServiceFactory implements dagger.internal.Factory {
    public final RpcServiceFactory settingsProvider;
    public final ScopeModule module;

    public EventServiceFactory(RpcServiceFactory rpcServiceFactory, ScopeModule scopeModule) {
        this.settingsProvider = rpcServiceFactory;
        this.module = scopeModule;
    }

    @Override
    public final Object get() {
        // The provider returns Object, so this cast assumes RpcServiceFactory yields an RpcClient.
        RpcClient rpcClient = (RpcClient) this.settingsProvider.get();
        kotlinx.coroutines.CoroutineScope scope = this.module.scopes.scope;
        return new TableStateCache(scope, rpcClient);
    }
}

/*
 * Dagger factory that, on every get call, pulls an AuthService, an RpcService and a
 * SharedPreferences from its three providers. It passes them to a new SessionClearerImpl, so each
 * call yields a separate instance.
 */
package app.logout;

import android.content.SharedPreferences;

import auth.AuthService;

import dagger.internal.Factory;

import io.brivalia.client.jsonrpc.RpcService;

import javax.inject.Provider;

public final class StatsSourceFactory implements Factory {
    public final Provider<AuthService> cacheProvider;
    public final Provider<SharedPreferences> preferencesProvider;
    public final Provider<RpcService> rpcProvider;

    public StatsSourceFactory(Provider<AuthService> authServiceProvider, Provider<RpcService> rpcServiceProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
        this.cacheProvider = authServiceProvider;
        this.rpcProvider = rpcServiceProvider;
        this.preferencesProvider = sharedPreferencesProvider;
    }

    @Override
    public final Object get() {
        // The arguments go in auth, rpc, preferences order, the same order this factory's
        // constructor takes them, not the order the fields are declared.
        return new SessionClearerImpl(this.cacheProvider.get(), this.rpcProvider.get(), this.preferencesProvider.get());
    }
}

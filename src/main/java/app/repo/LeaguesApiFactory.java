package app.repo;

import app.di2.RpcServiceFactory;
import app.registry.RpcClient;

import dagger.internal.Factory;
import gazebo.leagues.LeaguesService;

/**
 * Builds a new Leagues service on an RPC client on each get.
 */
public final class LeaguesApiFactory implements Factory {
    public final RpcServiceFactory serviceProvider;

    public LeaguesApiFactory(RpcServiceFactory serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    @Override
    public final Object get() {
        RpcClient service = (RpcClient) serviceProvider.get();
        return new LeaguesService(service, "Leagues");
    }
}

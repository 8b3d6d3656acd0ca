/*
 * Builds a LobbyRepo on each get from five sources. Two come from factories whose Object results
 * are cast: an RpcClient and a tournament service. The other three are the lobby, time and
 * resource providers. All five are fetched at call time in the order the constructor takes them.
 */
package app.repo;

import app.di2.RpcServiceFactory;
import app.poker.ui.ResourceLookup;
import app.poker.ui.TimeProvider;
import app.registry.RpcClient;
import app.shareable.ShareableLobbyService;
import app.shareable.ShareableTournamentService;
import app.shareable.GameServiceFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LobbyRepoFactory implements Factory {
    public final RpcServiceFactory serviceProvider;
    public final Provider<ShareableLobbyService> shareableLobbyProvider;
    /**
     * A GameServiceFactory rather than a Provider. Its result is cast to
     * ShareableTournamentService in get, so any other type fails there with ClassCastException.
     */
    public final GameServiceFactory shareableTournamentProvider;
    public final Provider<TimeProvider> timeProvider;
    public final Provider<ResourceLookup> resourceProvider;

    public LobbyRepoFactory(RpcServiceFactory serviceProvider, Provider<ShareableLobbyService> shareableLobbyProvider, GameServiceFactory shareableTournamentProvider, Provider<TimeProvider> timeProvider, Provider<ResourceLookup> resourceProvider) {
        this.serviceProvider = serviceProvider;
        this.shareableLobbyProvider = shareableLobbyProvider;
        this.shareableTournamentProvider = shareableTournamentProvider;
        this.timeProvider = timeProvider;
        this.resourceProvider = resourceProvider;
    }

    @Override
    public final Object get() {
        // The factory's get returns Object, hence the cast; a result that is not an RpcClient
        // would throw ClassCastException here.
        RpcClient service = (RpcClient) serviceProvider.get();
        ShareableLobbyService shareableLobby = shareableLobbyProvider.get();
        ShareableTournamentService shareableTournament = (ShareableTournamentService) shareableTournamentProvider.get();
        TimeProvider time = timeProvider.get();
        ResourceLookup resources = resourceProvider.get();
        return new LobbyRepo(service, shareableLobby, shareableTournament, time, resources);
    }
}

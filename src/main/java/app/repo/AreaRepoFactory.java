/*
 * Assembles an AreaRepo on each get from six injected providers plus the dispatcher kept in the
 * module holder. Every provider is read at call time in the order the constructor takes them. The
 * dispatcher is wrapped in a new coroutine scope, so each repo gets a scope and Job of its own.
 */
package app.repo;

import android.content.SharedPreferences;

import auth.AuthService;
import app.di2.AppModuleHolder;
import app.shareable.ClubsService;
import app.shareable.ShareableOngoingGames;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AreaRepoFactory implements Factory {
    public final Provider<SharedPreferences> preferencesProvider;
    /**
     * Go by the declared types, not the names: settingsProvider yields the ongoing-games source,
     * userProvider the clubs service, storageProvider the auth service and sessionProvider the
     * league repo.
     */
    public final Provider<ShareableOngoingGames> settingsProvider;
    public final Provider<ClubsService> userProvider;
    public final Provider<AuthService> storageProvider;
    public final Provider<LeagueRepo> sessionProvider;
    public final Provider<PermissionsRepo> permissionsProvider;
    public final AppModuleHolder moduleProvider;

    public AreaRepoFactory(Provider<SharedPreferences> preferencesProvider, Provider<ShareableOngoingGames> settingsProvider, Provider<ClubsService> userProvider, Provider<AuthService> storageProvider, Provider<LeagueRepo> sessionProvider, Provider<PermissionsRepo> permissionsProvider, AppModuleHolder moduleProvider) {
        this.preferencesProvider = preferencesProvider;
        this.settingsProvider = settingsProvider;
        this.userProvider = userProvider;
        this.storageProvider = storageProvider;
        this.sessionProvider = sessionProvider;
        this.permissionsProvider = permissionsProvider;
        this.moduleProvider = moduleProvider;
    }

    @Override
    public final Object get() {
        SharedPreferences preferences = preferencesProvider.get();
        ShareableOngoingGames ongoingGames = this.settingsProvider.get();
        ClubsService clubsService = userProvider.get();
        AuthService authService = storageProvider.get();
        LeagueRepo leagueRepo = sessionProvider.get();
        PermissionsRepo permissionsRepo = permissionsProvider.get();
        // Read directly from the holder's module instead of through a Provider, so the scope uses
        // whatever dispatcher that module holds at the moment of this call.
        CoroutineDispatcher dispatcher = moduleProvider.module.dispatcher;
        // AreaRepo takes these positionally, so swapping two arguments of the same type would
        // compile yet wire the repo wrongly.
        return new AreaRepo(preferences, ongoingGames, clubsService, authService, leagueRepo, permissionsRepo, kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(dispatcher));
    }
}

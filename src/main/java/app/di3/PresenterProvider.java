/*
 * Dagger factory that builds a new DeleteAccountDialogViewModel on every get call, taking one
 * instance from each of three Providers and one from the module. The module's result is cast to
 * LogoutService, so it must return one, or get fails with ClassCastException. Field names don't
 * match their types, so go by the type parameters.
 */
package app.di3;

import app.logout.LogoutService;
import app.logout.StatsSourceFactory;

import app.repo.OngoingGamesManager;
import app.repo.UserInfoRepo;

import auth.AuthService;

public final class PresenterProvider implements dagger.internal.Factory {
    public final javax.inject.Provider<AuthService> userProvider;
    public final javax.inject.Provider<UserInfoRepo> tableProvider;
    public final javax.inject.Provider<OngoingGamesManager> settingsProvider;
    public final StatsSourceFactory module;

    public PresenterProvider(javax.inject.Provider<AuthService> userProvider, javax.inject.Provider<UserInfoRepo> tableProvider, javax.inject.Provider<OngoingGamesManager> settingsProvider, StatsSourceFactory module) {
        this.userProvider = userProvider;
        this.tableProvider = tableProvider;
        this.settingsProvider = settingsProvider;
        this.module = module;
    }

    @Override
    public final Object get() {
        DeleteAccountDialogViewModel newInstance = new DeleteAccountDialogViewModel(this.userProvider.get(), this.tableProvider.get(), this.settingsProvider.get(), (LogoutService) this.module.get());
        return newInstance;
    }
}

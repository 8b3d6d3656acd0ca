/*
 * Dagger factory that builds a new MainViewModel on every get() call. It resolves all ten
 * constructor arguments freshly from their sources, in the order that constructor takes them.
 * Eight sources are javax.inject providers. The other two are factories whose get() results are
 * cast to SettingsRepository and PromoRepo. Nothing is cached, so each get() yields a separate
 * view model instance.
 */
package app.lobby2;

import io.brivalia.client.jsonrpc.ServiceStatusService;

public final class MainPresenterFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<ServiceStatusService> serviceStatusProvider;
    public final javax.inject.Provider<app.repo.AreaRepo> sessionProvider;
    public final javax.inject.Provider<app.repo.SharedStateHolder> walletProvider;
    /**
     * Supplies the SettingsRepository argument. Its get() result is cast to that type, so it must
     * return a SettingsRepository.
     */
    public final app.di2.PreferenceStoreFactory dispatcherProvider;
    public final javax.inject.Provider<app.repo.WalletRepository> tableProvider;
    /**
     * Supplies the PromoRepo argument through a cast of its get() result.
     */
    public final app.repo.ChatViewModelFactory configProvider;
    public final javax.inject.Provider<app.poker.ui.ResourceLookup> analyticsProvider;
    public final javax.inject.Provider<app.repo.FirebaseAnalyticsTracker> settingsProvider;
    public final javax.inject.Provider<app.repo.PersonalDataRepo> notificationsProvider;
    public final javax.inject.Provider<app.repo.AdministrationRepo> navigatorProvider;

    public MainPresenterFactory(javax.inject.Provider serviceStatusProvider, javax.inject.Provider sessionProvider, javax.inject.Provider walletProvider, app.di2.PreferenceStoreFactory dispatcherProvider, javax.inject.Provider tableProvider, app.repo.ChatViewModelFactory configProvider, javax.inject.Provider analyticsProvider, javax.inject.Provider settingsProvider, javax.inject.Provider notificationsProvider, javax.inject.Provider navigatorProvider) {
        this.serviceStatusProvider = serviceStatusProvider;
        this.sessionProvider = sessionProvider;
        this.walletProvider = walletProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.tableProvider = tableProvider;
        this.configProvider = configProvider;
        this.analyticsProvider = analyticsProvider;
        this.settingsProvider = settingsProvider;
        this.notificationsProvider = notificationsProvider;
        this.navigatorProvider = navigatorProvider;
    }

    @Override
    public final Object get() {
        // Arguments are matched to the constructor by position, not by field name. For example,
        // walletProvider supplies a SharedStateHolder and tableProvider a WalletRepository. When
        // rewiring, follow the declared provider types.
        return new MainViewModel(this.serviceStatusProvider.get(), this.sessionProvider.get(), this.walletProvider.get(), (app.model.switches.SettingsRepository) this.dispatcherProvider.get(), this.tableProvider.get(), (app.repo.PromoRepo) this.configProvider.get(), this.analyticsProvider.get(), this.settingsProvider.get(), this.notificationsProvider.get(), this.navigatorProvider.get());
    }
}

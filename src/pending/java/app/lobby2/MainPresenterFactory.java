package app.lobby2;

import io.brivalia.client.jsonrpc.ServiceStatusService;

/**
 * Dagger factory that builds a new MainViewModel from ten providers on every get call.
 */
public final class MainPresenterFactory implements dagger.internal.Factory {
    /**
     * Field names do not match the types they supply; the constructor order decides which value
     * fills each argument.
     */
    public final za.a_2<ServiceStatusService> serviceStatusProvider;
    public final za.a_2<app.repo.AreaRepo> sessionProvider;
    public final za.a_2<app.repo.SharedStateHolder> walletProvider;
    /**
     * Two dependencies arrive as concrete factories, and their results are cast to the types the
     * view model needs.
     */
    public final app.di2.PreferenceStoreFactory dispatcherProvider;
    public final za.a_2<app.repo.WalletRepository> tableProvider;
    public final app.repo.ChatViewModelFactory configProvider;
    public final za.a_2<app.poker.ui.ResourceLookup> analyticsProvider;
    public final za.a_2<app.repo.FirebaseAnalyticsTracker> settingsProvider;
    public final za.a_2<app.repo.PersonalDataRepo> notificationsProvider;
    public final za.a_2<app.repo.AdministrationRepo> navigatorProvider;

    public MainPresenterFactory(za.a_2 serviceStatusProvider, za.a_2 sessionProvider, za.a_2 walletProvider, app.di2.PreferenceStoreFactory dispatcherProvider, za.a_2 tableProvider, app.repo.ChatViewModelFactory configProvider, za.a_2 analyticsProvider, za.a_2 settingsProvider, za.a_2 notificationsProvider, za.a_2 navigatorProvider) {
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
        // Each call asks every provider again, so scoping depends on the providers themselves;
        // argument order must match the MainViewModel constructor.
        return new MainViewModel(this.serviceStatusProvider.get(), this.sessionProvider.get(), this.walletProvider.get(), (app.model.switches.SettingsRepository) this.dispatcherProvider.get(), this.tableProvider.get(), (app.repo.PromoRepo) this.configProvider.get(), this.analyticsProvider.get(), this.settingsProvider.get(), this.notificationsProvider.get(), this.navigatorProvider.get());
    }
}

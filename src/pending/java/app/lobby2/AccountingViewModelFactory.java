/*
 * A Dagger factory that builds a new SplashViewModel on every get() call, taking one value from
 * each of five providers. The constructor receives the providers in a different order from the one
 * in which get passes their values to SplashViewModel, so the casts in get show which source feeds
 * which parameter.
 */
package app.lobby2;

import analytics.AppLifecycleTracker;
import auth.AuthService;
import app.config.AppConfig;
import app.di.SessionStoreFactory;
import app.di2.AnalyticsFactory;
import app.logout.OnboardingPreferences;
import app.logout.OnboardingPreferencesFactory;
import dagger.internal.Factory;
import javax.inject.Provider;
import io.brivalia.client.jsonrpc.GalnoTixEventService;
import javax.inject.Provider;

public final class AccountingViewModelFactory implements Factory {
    public final Provider<AuthService> repositoryProvider;
    /**
     * Supplies the AppLifecycleTracker.
     */
    public final AnalyticsFactory storeProvider;
    /**
     * Supplies the AppConfig.
     */
    public final SessionStoreFactory prefsProvider;
    /**
     * Supplies the OnboardingPreferences.
     */
    public final OnboardingPreferencesFactory sessionProvider;
    /**
     * Supplies the GalnoTixEventService.
     */
    public final Provider serviceProvider;

    public AccountingViewModelFactory(Provider provider, AnalyticsFactory analyticsFactory, OnboardingPreferencesFactory onboardingPreferencesFactory, SessionStoreFactory sessionStoreFactory, Provider provider2) {
        this.repositoryProvider = provider;
        this.storeProvider = analyticsFactory;
        this.sessionProvider = onboardingPreferencesFactory;
        this.prefsProvider = sessionStoreFactory;
        this.serviceProvider = provider2;
    }

    @Override
    public final Object get() {
        // Each provider's result is cast to its parameter type; a provider that yields any other
        // type throws ClassCastException here.
        return new SplashViewModel((AuthService) this.repositoryProvider.get(), (AppLifecycleTracker) this.storeProvider.get(), (OnboardingPreferences) this.sessionProvider.get(), (AppConfig) this.prefsProvider.get(), (GalnoTixEventService) this.serviceProvider.get());
    }
}

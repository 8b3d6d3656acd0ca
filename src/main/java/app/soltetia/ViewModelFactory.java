/*
 * Dagger factory holding six providers, one each for ClubRepo, AreaRepo, FirebaseAnalyticsTracker,
 * AuthService, ConfigHolder and ResourceLookup. get asks each provider once, in constructor order,
 * and passes the results straight to SolteTiaViewModel. The field names do not describe the
 * provided types, so go by each field's generic type.
 */
package app.soltetia;

import app.poker.ui.ResourceLookup;
import app.repo.AreaRepo;
import app.repo.ClubRepo;
import app.repo.ConfigHolder;
import app.repo.FirebaseAnalyticsTracker;

import auth.AuthService;

import javax.inject.Provider;

/**
 * Dagger factory that builds a new SolteTiaViewModel on every get call.
 */
public final class ViewModelFactory implements dagger.internal.Factory {
    public final Provider<AreaRepo> dataSourceProvider;
    public final Provider<ResourceLookup> dispatcherProvider;
    public final Provider<AuthService> clockProvider;
    public final Provider<FirebaseAnalyticsTracker> prefsProvider;
    public final Provider<ConfigHolder> sessionProvider;
    public final Provider<ClubRepo> repoProvider;

    /**
     * Constructor parameter order is repo, area repo, tracker, auth, config, resource lookup; it
     * differs from the field declaration order, and callers must pass providers in this order.
     */
    public ViewModelFactory(Provider<ClubRepo> repoProvider, Provider<AreaRepo> dataSourceProvider, Provider<FirebaseAnalyticsTracker> prefsProvider, Provider<AuthService> clockProvider, Provider<ConfigHolder> sessionProvider, Provider<ResourceLookup> dispatcherProvider) {
        this.repoProvider = repoProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.prefsProvider = prefsProvider;
        this.clockProvider = clockProvider;
        this.sessionProvider = sessionProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    /**
     * Each provider's get is called once per call; whether the same dependency instances come back
     * on later calls depends on how each provider is scoped.
     */
    public SolteTiaViewModel get() {
        ClubRepo repo = this.repoProvider.get();
        AreaRepo dataSource = this.dataSourceProvider.get();
        FirebaseAnalyticsTracker prefs = this.prefsProvider.get();
        AuthService authService = this.clockProvider.get();
        ConfigHolder session = this.sessionProvider.get();
        // The local shadows the field of the same name; it holds the ResourceLookup, not the
        // provider.
        ResourceLookup dispatcherProvider = this.dispatcherProvider.get();
        // The argument order must match the SolteTiaViewModel constructor exactly.
        return new SolteTiaViewModel(repo, dataSource, prefs, authService, session, dispatcherProvider);
    }
}

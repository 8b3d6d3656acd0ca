package app.soltetia;

import app.poker.ui.ResourceLookup;
import app.repo.AreaRepo;
import app.repo.ClubRepo;
import app.repo.ConfigHolder;
import app.repo.FirebaseAnalyticsTracker;

import auth.AuthService;

import za.a_2;

/**
 * Dagger factory that builds a new SolteTiaViewModel on every get call.
 */
public final class ViewModelFactory implements dagger.internal.Factory {
    public final a_2<AreaRepo> dataSourceProvider;
    /**
     * The field names do not match the types they hold. Go by the generic type.
     */
    public final a_2<ResourceLookup> dispatcherProvider;
    public final a_2<AuthService> clockProvider;
    public final a_2<FirebaseAnalyticsTracker> prefsProvider;
    public final a_2<ConfigHolder> sessionProvider;
    public final a_2<ClubRepo> repoProvider;

    /**
     * The parameter order differs from the field order. Keep wiring by type.
     */
    public ViewModelFactory(a_2<ClubRepo> repoProvider, a_2<AreaRepo> dataSourceProvider, a_2<FirebaseAnalyticsTracker> prefsProvider, a_2<AuthService> clockProvider, a_2<ConfigHolder> sessionProvider, a_2<ResourceLookup> dispatcherProvider) {
        this.repoProvider = repoProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.prefsProvider = prefsProvider;
        this.clockProvider = clockProvider;
        this.sessionProvider = sessionProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    public SolteTiaViewModel get() {
        // Every get call pulls fresh values from each provider, so any scoping is decided by the
        // providers.
        ClubRepo repo = this.repoProvider.get();
        AreaRepo dataSource = this.dataSourceProvider.get();
        FirebaseAnalyticsTracker prefs = this.prefsProvider.get();
        AuthService authService = this.clockProvider.get();
        ConfigHolder session = this.sessionProvider.get();
        ResourceLookup dispatcherProvider = this.dispatcherProvider.get();
        // The argument order must match the SolteTiaViewModel constructor exactly.
        return new SolteTiaViewModel(repo, dataSource, prefs, authService, session, dispatcherProvider);
    }
}

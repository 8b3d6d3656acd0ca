/*
 * Dependency-injection factory that builds a new LoginViewModel on every get call from five
 * sources: three typed providers, a PreferencesFactory and an untyped provider. Each get pulls a
 * fresh value from every source in constructor order, so any sharing of those values depends on
 * how the sources are scoped.
 */
package app.auth4;

import app.logout.OnboardingPreferences;
import app.logout.PreferencesFactory;
import app.repo.FirebaseAnalyticsTracker;
import app.repo.StickerState;
import app.poker.ui.ResourceLookup;
import auth.AuthService;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory {
    public final Provider<AuthService> authRepositoryProvider;
    public final Provider<ResourceLookup> coroutineDispatcherProvider;
    public final PreferencesFactory requestScope;
    public final Provider<FirebaseAnalyticsTracker> preferencesProvider;
    /**
     * Untyped, so get casts its value to StickerState; a value of any other type throws
     * ClassCastException when get runs.
     */
    public final Provider networkStateProvider;

    public LoginViewModel_Factory(
            Provider authRepositoryProvider,
            Provider coroutineDispatcherProvider,
            PreferencesFactory requestScope,
            Provider preferencesProvider,
            Provider networkStateProvider
    ) {
        this.authRepositoryProvider = authRepositoryProvider;
        this.coroutineDispatcherProvider = coroutineDispatcherProvider;
        this.requestScope = requestScope;
        this.preferencesProvider = preferencesProvider;
        this.networkStateProvider = networkStateProvider;
    }

    @Override
    public final Object get() {
        // The argument order must match the LoginViewModel constructor; the PreferencesFactory
        // result is cast to OnboardingPreferences.
        return new LoginViewModel(
                this.authRepositoryProvider.get(),
                this.coroutineDispatcherProvider.get(),
                (OnboardingPreferences) this.requestScope.get(),
                this.preferencesProvider.get(),
                (StickerState) this.networkStateProvider.get()
        );
    }
}

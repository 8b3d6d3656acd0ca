/*
 * Dependency-injection factory that builds a new SignUpViewModel on each get call. It draws one
 * value from each of six sources in constructor order: four typed providers and two factories
 * whose results are cast to OnboardingPreferences and SettingsRepository. Each call pulls new
 * values, so any sharing between view models depends on how those sources are scoped.
 */
package app.auth4;

import app.di2.PreferenceStoreFactory;
import app.logout.OnboardingPreferences;
import app.logout.PreferencesFactory;
import app.model.switches.SettingsRepository;
import app.poker.ui.ResourceLookup;
import app.repo.FirebaseAnalyticsTracker;
import app.repo.StickerState;
import auth.AuthService;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SignUpViewModel_Factory implements Factory {
    public final Provider<AuthService> authRepositoryProvider;
    public final Provider<ResourceLookup> coroutineDispatcherProvider;
    /**
     * Its get result is cast to OnboardingPreferences; a value of another type throws
     * ClassCastException when get runs.
     */
    public final PreferencesFactory requestScope;
    /**
     * Supplies the SettingsRepository argument; get casts this factory's result to that type.
     */
    public final PreferenceStoreFactory validatorProvider;
    public final Provider<FirebaseAnalyticsTracker> preferencesProvider;
    public final Provider<StickerState> networkStateProvider;

    public SignUpViewModel_Factory(Provider authRepositoryProvider, Provider coroutineDispatcherProvider, PreferencesFactory requestScope, PreferenceStoreFactory validatorProvider, Provider preferencesProvider, Provider networkStateProvider) {
        this.authRepositoryProvider = authRepositoryProvider;
        this.coroutineDispatcherProvider = coroutineDispatcherProvider;
        this.requestScope = requestScope;
        this.validatorProvider = validatorProvider;
        this.preferencesProvider = preferencesProvider;
        this.networkStateProvider = networkStateProvider;
    }

    @Override
    public final Object get() {
        AuthService authService = this.authRepositoryProvider.get();
        ResourceLookup resourceLookup = this.coroutineDispatcherProvider.get();
        OnboardingPreferences onboardingPreferences = (OnboardingPreferences) this.requestScope.get();
        SettingsRepository settingsRepository = (SettingsRepository) this.validatorProvider.get();
        FirebaseAnalyticsTracker analyticsTracker = this.preferencesProvider.get();
        StickerState stickerState = this.networkStateProvider.get();
        // The arguments follow the SignUpViewModel constructor order; apart from
        // SettingsRepository in fourth place, it matches the order LoginViewModel_Factory uses.
        SignUpViewModel viewModel = new SignUpViewModel(authService, resourceLookup, onboardingPreferences, settingsRepository, analyticsTracker, stickerState);
        return viewModel;
    }
}

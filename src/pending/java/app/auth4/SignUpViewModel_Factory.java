package app.auth4;

import app.di2.PreferenceStoreFactory;
import app.logout.OnboardingPreferences;
import app.logout.OnboardingPreferences_Factory;
import app.model.switches.SettingsRepository;
import app.poker.ui.ResourceLookup;
import app.repo.FirebaseAnalyticsTracker;
import app.repo.StickerState;
import auth.AuthService;
import dagger.internal.Factory;
import za.a_2;

/**
 * Builds SignUpViewModel; each get call asks every provider again, so scoping depends on them.
 */
public final class SignUpViewModel_Factory implements Factory {
    public final a_2<AuthService> authRepositoryProvider;
    public final a_2<ResourceLookup> coroutineDispatcherProvider;
    /**
     * Field names do not match the types they supply, so go by the declared types.
     */
    public final OnboardingPreferences_Factory requestScope;
    public final PreferenceStoreFactory validatorProvider;
    public final a_2<FirebaseAnalyticsTracker> preferencesProvider;
    public final a_2<StickerState> networkStateProvider;

    public SignUpViewModel_Factory(a_2 authRepositoryProvider, a_2 coroutineDispatcherProvider, OnboardingPreferences_Factory requestScope, PreferenceStoreFactory validatorProvider, a_2 preferencesProvider, a_2 networkStateProvider) {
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
        // The cast assumes this factory yields a SettingsRepository; any other type throws
        // ClassCastException.
        SettingsRepository settingsRepository = (SettingsRepository) this.validatorProvider.get();
        FirebaseAnalyticsTracker analyticsTracker = this.preferencesProvider.get();
        StickerState stickerState = this.networkStateProvider.get();
        // Argument order must match the SignUpViewModel constructor exactly.
        SignUpViewModel viewModel = new SignUpViewModel(authService, resourceLookup, onboardingPreferences, settingsRepository, analyticsTracker, stickerState);
        return viewModel;
    }
}

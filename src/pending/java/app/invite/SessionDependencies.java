package app.invite;

import auth.AuthService;
import app.logout.OnboardingPreferencesFactory;
import app.repo.ClubRepo;
import app.repo.FirebaseAnalyticsTracker;

import za.a_2;

/**
 * Bundles the providers that SessionFactoryImpl needs; the constructor parameter order differs
 * from the field order.
 */
public final class SessionDependencies {
    public final a_2<ClubRepo> clientProvider;
    public final a_2<AuthService> settingsProvider;
    public final a_2<FirebaseAnalyticsTracker> storageProvider;
    public final OnboardingPreferencesFactory userFactory;

    /**
     * Arguments are raw providers; a provider of the wrong type fails only when create() casts its
     * result.
     */
    public SessionDependencies(OnboardingPreferencesFactory userFactory, a_2 clientProvider, a_2 storageProvider, a_2 settingsProvider) {
        this.clientProvider = clientProvider;
        this.storageProvider = storageProvider;
        this.userFactory = userFactory;
        this.settingsProvider = settingsProvider;
    }
}

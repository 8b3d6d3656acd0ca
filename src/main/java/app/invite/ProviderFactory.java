/*
 * Dagger factory shared by two object graphs. kind chooses which object get() builds and how the
 * five stored providers are read: kind 0 builds a CreateClubViewModel, and any other kind builds a
 * ConnectionMonitor. Every call to get() reads each provider again and returns a new object.
 */
package app.invite;

import android.content.Context;

import auth.AuthService;
import app.logout.OnboardingPreferences;
import app.logout.PreferencesFactory;
import app.poker.ui.ErrorHandler;
import app.repo.ClubRepo;
import app.repo.ConnectionMonitor;
import app.repo.FirebaseAnalyticsTracker;
import app.repo.PersonalDataRepo;
import app.tables.host.TablesHostState;

import io.brivalia.client.jsonrpc.ServiceStatusService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ProviderFactory implements Factory {
    // Selects which object get() builds.
    public final int kind;
    public final Provider primaryProvider;
    public final Provider secondaryProvider;
    public final Provider thirdProvider;
    public final Provider fourthProvider;
    public final Provider fifthProvider;

    /**
     * The meaning of each provider slot depends on kind, so the caller must pass them in the order
     * the matching branch of get() reads them.
     */
    public ProviderFactory(Provider providerA, Provider providerB, Provider providerC, Provider providerD, Provider providerE, int i) {
        this.kind = i;

        primaryProvider = providerA;
        secondaryProvider = providerB;
        thirdProvider = providerC;
        fourthProvider = providerD;
        fifthProvider = providerE;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            // Kind 0 builds a CreateClubViewModel; the fifth slot must be an
            // PreferencesFactory, since it is cast to that class before get().
            case 0:
            {
                // Each cast fails with ClassCastException if the provider in that slot yields a
                // different type.
                ErrorHandler errorHandler = (ErrorHandler) primaryProvider.get();
                ClubRepo clientBridge = (ClubRepo) secondaryProvider.get();
                FirebaseAnalyticsTracker analyticsClient = (FirebaseAnalyticsTracker) thirdProvider.get();
                PersonalDataRepo applicationContext = (PersonalDataRepo) fourthProvider.get();
                OnboardingPreferences userAuthRepository = (OnboardingPreferences) ((PreferencesFactory) fifthProvider).get();
                return new CreateClubViewModel(errorHandler, clientBridge, analyticsClient, applicationContext, userAuthRepository);
            }
            // Every kind other than 0 lands here, so an unexpected kind value builds a
            // ConnectionMonitor without any error.
            default:
            {
                ServiceStatusService scheduledExecutor = (ServiceStatusService) primaryProvider.get();
                FirebaseAnalyticsTracker storageSession = (FirebaseAnalyticsTracker) secondaryProvider.get();
                AuthService clientService = (AuthService) thirdProvider.get();
                TablesHostState requestFactory = (TablesHostState) fourthProvider.get();
                // The fifth slot here is an ordinary Provider whose value is cast to an Android
                // Context.
                Context applicationContext2 = (Context) fifthProvider.get();
                return new ConnectionMonitor(scheduledExecutor, storageSession, clientService, requestFactory, applicationContext2);
            }
        }
    }
}

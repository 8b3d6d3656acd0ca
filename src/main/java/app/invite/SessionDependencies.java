/*
 * Groups the dependencies that SessionFactoryImpl needs to build an InvitePlayersViewModel. It
 * holds three providers plus one PreferencesFactory, which is called directly, not wrapped in a
 * Provider.
 */
package app.invite;

import auth.AuthService;
import app.logout.PreferencesFactory;
import app.repo.ClubRepo;
import app.repo.FirebaseAnalyticsTracker;

import javax.inject.Provider;

public final class SessionDependencies {
    public final Provider<ClubRepo> clientProvider;
    public final Provider<AuthService> settingsProvider;
    public final Provider<FirebaseAnalyticsTracker> storageProvider;
    public final PreferencesFactory userFactory;

    /**
     * The parameters come in a different order from the fields, so callers must match this
     * signature and not the field layout.
     */
    public SessionDependencies(PreferencesFactory userFactory, Provider clientProvider, Provider storageProvider, Provider settingsProvider) {
        this.clientProvider = clientProvider;
        this.storageProvider = storageProvider;
        this.userFactory = userFactory;
        this.settingsProvider = settingsProvider;
    }
}

/*
 * Builds an InvitePlayersViewModel on demand from the stored SessionDependencies. Each create call
 * reads every provider again, so the view model gets whatever instances those providers return at
 * that moment.
 */
package app.invite;

import auth.AuthService;
import app.logout.OnboardingPreferences;
import app.repo.ClubRepo;
import app.repo.FirebaseAnalyticsTracker;

public final class SessionFactoryImpl implements SessionFactoryHolder.SessionFactory {
    public final SessionDependencies dependencies;

    public SessionFactoryImpl(SessionDependencies sessionDependencies) {
        this.dependencies = sessionDependencies;
    }

    @Override
    public final InvitePlayersViewModel create(String str) {
        // The argument is passed first to the view model's constructor, and the four dependencies
        // follow in the order the constructor expects.
        SessionDependencies sessionDependencies = this.dependencies;
        ClubRepo clubRepo = sessionDependencies.clientProvider.get();
        FirebaseAnalyticsTracker firebaseAnalyticsTracker = sessionDependencies.storageProvider.get();
        // The factory's result is cast to OnboardingPreferences, so that factory must produce one.
        OnboardingPreferences userAuthRepository = (OnboardingPreferences) sessionDependencies.userFactory.get();
        AuthService authService = sessionDependencies.settingsProvider.get();
        return new InvitePlayersViewModel(str, clubRepo, firebaseAnalyticsTracker, userAuthRepository, authService);
    }
}

/*
 * Holds five javax.inject Providers for the club details screen, stored as Providers and not
 * resolved: analytics yields a UserInfoRepo, clubRepository a MelvarioRepo, navigator an
 * AuthService, resources a FirebaseAnalyticsTracker and userSession a ResourceLookup.
 */
package app.clubdetails;

import auth.AuthService;
import javax.inject.Provider;
import app.repo.MelvarioRepo;
import app.repo.FirebaseAnalyticsTracker;
import app.repo.UserInfoRepo;
import app.poker.ui.ResourceLookup;

public final class ClubDetailsDependencies {
    public final Provider<UserInfoRepo> analytics;
    public final Provider<MelvarioRepo> clubRepository;
    public final Provider<AuthService> navigator;
    public final Provider<FirebaseAnalyticsTracker> resources;
    public final Provider<ResourceLookup> userSession;

    /**
     * Callers must pass userSession first, then clubRepository, analytics, navigator and
     * resources, which is not the order of the fields.
     */
    public ClubDetailsDependencies(Provider<ResourceLookup> userSession, Provider<MelvarioRepo> clubRepository, Provider<UserInfoRepo> analytics, Provider<AuthService> navigator, Provider<FirebaseAnalyticsTracker> resources) {
        this.clubRepository = clubRepository;
        this.userSession = userSession;
        this.analytics = analytics;
        this.navigator = navigator;
        this.resources = resources;
    }
}

/*
 * Implements StatFlowFactory by constructing a new ClubDetailsViewModel on each create call. It
 * pairs the caller's club id and stat type with five collaborators drawn from
 * ClubDetailsDependencies.
 */
package app.stats;

import app.clubdetails.ClubDetailsDependencies;
import app.clubdetails.ClubDetailsViewModel;
import app.poker.ui.ResourceLookup;
import app.repo.MelvarioRepo;
import app.repo.FirebaseAnalyticsTracker;
import app.repo.UserInfoRepo;

import auth.AuthService;

import io.brivalia.client.ui.widget.compose.StatType;

public final class StatViewFactory implements StatFlowProvider.StatFlowFactory {
    public final ClubDetailsDependencies providers;

    public StatViewFactory(ClubDetailsDependencies clubDetailsDependencies) {
        this.providers = clubDetailsDependencies;
    }

    @Override
    public final ClubDetailsViewModel create(String clubId, StatType statType) {
        ClubDetailsDependencies dependencies = this.providers;
        // The field names do not match what they supply: userSession gives the ResourceLookup,
        // clubRepository the MelvarioRepo, analytics the UserInfoRepo, navigator the AuthService,
        // and resources the tracker. The constructor takes them in the order of these locals.
        ResourceLookup resourceLookup = dependencies.userSession.get();
        MelvarioRepo melvarioRepo = dependencies.clubRepository.get();
        UserInfoRepo userInfoRepo = dependencies.analytics.get();
        AuthService authService = dependencies.navigator.get();
        FirebaseAnalyticsTracker firebaseAnalyticsTracker = dependencies.resources.get();
        return new ClubDetailsViewModel(clubId, statType, resourceLookup, melvarioRepo, userInfoRepo, authService, firebaseAnalyticsTracker);
    }
}

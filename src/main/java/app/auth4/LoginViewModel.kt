/*
 * Holds the login screen state on top of the shared auth view model. It exposes the onboarding
 * preferences so the login coroutine can reset them, keeps a loading flag for the support link,
 * and logs a login-start analytics event.
 */
package app.auth4

import app.logout.OnboardingPreferences
import app.poker.ui.ResourceLookup
import app.repo.FirebaseAnalyticsTracker
import app.repo.StickerState
import auth.AuthService
import io.brivalia.client.entities.FirebaseEventType
import kotlinx.coroutines.flow.MutableStateFlow

internal class LoginViewModel(
    auth: AuthService,
    resourceProvider: ResourceLookup,
    internal val persistentSettingsRepo: OnboardingPreferences,
    firebaseAnalyticsRepo: FirebaseAnalyticsTracker,
    screenTracker: StickerState,
) : CommonAuthViewModel(auth, resourceProvider, firebaseAnalyticsRepo, screenTracker) {

    /**
     * The support link sets it; the screen's collector opens the support mail and resets it.
     */
    val loadingState: MutableStateFlow<Boolean> = MutableStateFlow(false)

    init {
        // Runs once per view model instance, at creation, with no event parameters.
        firebaseAnalyticsRepo.logEvent(FirebaseEventType.LoginStart to null, null)
    }
}

/*
 * Records in the onboarding preferences that the application was sent as soon as the view model is
 * created, then logs two analytics events for the current user. The user id comes from the first
 * value of the auth user flow, so the events are logged at most once per instance and are dropped
 * if the view model is cleared before an id arrives.
 */
package app.onboarding

import androidx.lifecycle.viewModelScope
import app.logout.OnboardingPreferences
import app.repo.AreaRepo
import app.repo.FirebaseAnalyticsTracker
import app.viewmodel.CommonViewModel
import auth.AuthService
import io.brivalia.client.entities.FirebaseEventType
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class OnBoardingPageApplicationSentViewModel(
    authService: AuthService,
    persistentSettingsRepo: OnboardingPreferences,
    private val areaRepo: AreaRepo,
    private val firebaseAnalyticsRepo: FirebaseAnalyticsTracker
) : CommonViewModel() {

    private val userIdFlow = UserIdFlow(authService.currentUser())

    init {
        persistentSettingsRepo.onApplicationSent()
        viewModelScope.launch {
            val userId = userIdFlow.first()
            firebaseAnalyticsRepo.logEvent(Pair(FirebaseEventType.OnboardingJoinClubSuccess, null), userId)
            firebaseAnalyticsRepo.logEvent(FirebaseAnalyticsTracker.onboardingCompletedEvent("player", "join_club"), userId)
        }
    }
}

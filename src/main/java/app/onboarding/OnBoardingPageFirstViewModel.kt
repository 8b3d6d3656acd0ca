/*
 * Drives the first onboarding page. On creation it stores stage 1 and logs OnboardingStarted, and
 * createClubOrSkip either opens club creation or ends onboarding and goes to the host screen. Each
 * analytics event is sent from a coroutine on viewModelScope that waits for the first value of
 * userIdFlow. Navigation is posted to dialogRequests straight away, so it can happen before the
 * event is sent.
 */
package app.onboarding

import androidx.lifecycle.viewModelScope
import app.logout.OnboardingPreferences
import androidx.navigation.ActionOnlyNavDirections
import io.brivalia.client.R
import app.repo.FirebaseAnalyticsTracker
import app.ui.binding.HashUtils
import app.viewmodel.CommonViewModel
import auth.AuthService
import kotlinx.coroutines.flow.first
import io.brivalia.client.entities.FirebaseEventType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class OnBoardingPageFirstViewModel(
    val persistentSettingsRepo: OnboardingPreferences,
    val firebaseAnalyticsRepo: FirebaseAnalyticsTracker,
    authService: AuthService,
) : CommonViewModel() {

    /**
     * The id is null whenever the emitted user is null.
     */
    val userIdFlow: Flow<String?> = authService.currentUser().map { it?.id }

    init {
        // The stage is written before the launch, so it does not depend on the event being logged.
        persistentSettingsRepo.setOnboardingStage(1)
        viewModelScope.launch {
            firebaseAnalyticsRepo.logEvent(FirebaseEventType.OnboardingStarted to null, userIdFlow.first())
        }
    }

    /**
     * Passing true logs the role "host" and opens club creation without changing the stored stage
     * or completion flag.
     */
    fun createClubOrSkip(shouldCreateClub: Boolean) {
        if (shouldCreateClub) {
            viewModelScope.launch {
                val eventParams = HashUtils.toMap("role", "host") as Map<String, Any?>
                firebaseAnalyticsRepo.logEvent(FirebaseEventType.OnboardingRoleSelected to eventParams, userIdFlow.first())
            }
            dialogRequests.value = ActionOnlyNavDirections(R.id.club_create_dialog_title)
        } else {
            // Skipping logs OnboardingSkipped with step 1, the page this view model drives.
            viewModelScope.launch {
                val eventParams = mapOf(
                    "step" to 1
                )
                firebaseAnalyticsRepo.logEvent(FirebaseEventType.OnboardingSkipped to eventParams, userIdFlow.first())
            }
            // Only the skip branch marks onboarding completed, and it does so before navigating.
            persistentSettingsRepo.markCompleted()
            dialogRequests.value = OnboardingNavActions.ToHostFragmentAction()
        }
    }
}

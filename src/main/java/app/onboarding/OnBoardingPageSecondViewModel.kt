/*
 * Drives the second onboarding page: it records step 2 on creation, sends analytics for the page's
 * choices and posts navigation directions to dialogRequests for the screen to follow. Each
 * analytics call runs in its own viewModelScope coroutine and waits on authState for a user id.
 * Events are therefore sent only once a signed-in user with an id exists, and are dropped if the
 * scope is cleared first.
 */
package app.onboarding

import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import auth.AuthService
import app.repo.FirebaseAnalyticsTracker
import app.logout.OnboardingPreferences
import app.repo.AreaRepo
import app.viewmodel.CommonViewModel
import io.brivalia.client.R
import io.brivalia.client.entities.FirebaseEventType
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch

class OnBoardingPageSecondViewModel(
    authService: AuthService,
    @JvmField val persistentSettingsRepo:OnboardingPreferences,
    val areaRepo:AreaRepo,
    val firebaseAnalyticsRepo: FirebaseAnalyticsTracker
): CommonViewModel() {

    /**
     * Null users and null ids are filtered out, so first() suspends until a real id arrives
     * instead of returning null.
     */
    val authState = authService.currentUser().mapNotNull { it?.id }

    init {
    persistentSettingsRepo.setOnboardingStep(2)
    }

    //-------------------------------------------------------------------------
    // MARK: - Action Handler
    //-------------------------------------------------------------------------

    fun joinClubOrSkip(isJoinClub: Boolean) {
        if (isJoinClub) {
            viewModelScope.launch {
                firebaseAnalyticsRepo.logEvent(
                    FirebaseEventType.OnboardingPlayerAction to mapOf("action" to "join_club"),
                    authState.first()
                )
            }
        }else{
            viewModelScope.launch {
                firebaseAnalyticsRepo.logEvent(
                    FirebaseEventType.OnboardingSkipped to mapOf("step" to 2),
                    authState.first()
                )
            }
            // Runs at once, without waiting for the skip event to be logged.
            persistentSettingsRepo.markSkipped()
        }
        // Navigation is posted whether or not the analytics coroutines have finished.
        dialogRequests.value = if (isJoinClub) {
            OnboardingSecondDirections.ActionToJoinClub(true)
        } else {
            OnboardingSecondDirections.ActionToHostFragment(false,false)
        }
    }

    /**
     * Shows the page of the stored step (the back action `OnboardingSecondBackAction`
     * stores step 1 and calls it): step 1 is the first page.
     */
    fun updateState() {
        if (persistentSettingsRepo.onboardingPage == 1) {
            dialogRequests.value = ActionOnlyNavDirections(R.id.onBoardingPageFirstFragment)
        }
    }

    /**
     * Only logs the choice; unlike joinClubOrSkip it posts no navigation.
     */
    fun onClickPlayNow() {
        viewModelScope.launch {
            firebaseAnalyticsRepo.logEvent(
                FirebaseEventType.OnboardingPlayerAction to mapOf("action" to "play_now"),
                authState.first()
            )
        }
    }

}

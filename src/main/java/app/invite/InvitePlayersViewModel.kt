/*
 * Loads a club's name into a state flow for the invite screen and logs an analytics event when the
 * invite step is skipped. The name starts empty and is replaced by each value the repo emits.
 */
package app.invite

import androidx.lifecycle.viewModelScope
import auth.AuthService
import app.logout.OnboardingPreferences
import app.repo.ClubRepo
import app.repo.FirebaseAnalyticsTracker
import app.viewmodel.CommonViewModel
import io.brivalia.client.entities.FirebaseEventType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

internal class InvitePlayersViewModel(
    private val clubId: String,
    private val clubsRepo: ClubRepo,
    private val firebaseAnalyticsRepo: FirebaseAnalyticsTracker,
    persistentSettingsRepo: OnboardingPreferences,
    authService: AuthService,
) : CommonViewModel() {

    private val _clubName = MutableStateFlow("")

    val clubName = _clubName
    val clubNameFlow = authService.currentUser().map { authResult -> authResult?.id }
    /**
     * Initialized before the init block runs, so it keeps the onboarding page read before reset()
     * is called.
     */
    val isOnboarding: Boolean = persistentSettingsRepo.onboardingPage == 1

    init {
        persistentSettingsRepo.reset()
        viewModelScope.launch {
            // A null result is stored as the empty string, which the screen treats as still
            // loading.
            clubsRepo.createObraLor(clubId).collect { clubFlowResult ->
                _clubName.value = clubFlowResult?.name ?: ""
            }
        }
    }

    fun close() {
        viewModelScope.launch {
            // first() waits for the first value from currentUser, so the event carries that id, or
            // null when the emitted result is null.
            firebaseAnalyticsRepo.logEvent(
                FirebaseEventType.OnboardingInviteSkipped to mapOf("club_id" to clubId),
                clubNameFlow.first()
            )
        }
    }
}

/*
 * Holds the join-club screen state that the click-handler classes read and write.
 * OnJoinClubClickedCoroutine reads navigationTarget as the agent code and sets messageResId,
 * errorResId or a toast when a join fails. Both handlers push dialogs through the inherited
 * dialogRequests, and they tag analytics events with the first value of currentUserId.
 */
package clubs.joinclub

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import app.poker.ui.ResourceLookup
import app.repo.ClubRepo
import app.repo.FirebaseAnalyticsTracker
import app.repo.StickerState
import app.viewmodel.CommonViewModel
import auth.AuthService
import io.brivalia.client.R
import io.brivalia.client.entities.FirebaseEventType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class JoinClubViewModel(
    internal val isFromOnboarding: Boolean,
    internal val clubsRepo: ClubRepo,
    internal val firebaseAnalyticsRepo: FirebaseAnalyticsTracker,
    authService: AuthService,
    internal val screenTracker: StickerState,
    private val resourceProvider: ResourceLookup
) : CommonViewModel() {


    val toastMessage = MutableLiveData<String>()

    /**
     * Read by the join handler as the agent display id. A null or blank value sends no agent.
     */
    val navigationTarget = MutableLiveData<String?>()

    /**
     * Emits the signed-in user's id, or null when there is no user. Callers take first() to tag
     * events.
     */
    val currentUserId = authService.currentUser()
        .map { it?.id }

    val userInput = MutableStateFlow("")
    val messageResId = MutableLiveData<Int?>(null)

    /**
     * Same instance as messageResId, under the name the form binding reads for the field's error.
     */
    val messageResIdLive = messageResId



    /**
     * Of the shown code, only an InvalidAgentId failure sets this. Other failures go to
     * messageResId or a toast.
     */
    val errorResId = MutableStateFlow<Int?>(null)


    val errorResIdState = errorResId.asStateFlow()

    internal fun navigateToJoinClubDialog() {
        if (isFromOnboarding) {
            // The event is logged in its own coroutine, so the dialog request below is posted
            // without waiting for the user id.
            viewModelScope.launch {
                firebaseAnalyticsRepo.logEvent(
                    FirebaseEventType.OnboardingJoinClubPending to null,
                    currentUserId.first()
                )
            }
        }
        dialogRequests.value = ActionOnlyNavDirections(R.id.action_joinClubFragment_to_chooseManagementFragment)
    }
}

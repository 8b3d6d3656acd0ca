package clubs.joinclub

import androidx.lifecycle.viewModelScope
import app.clubs2.ClubNotExistsException
import app.clubs2.ClubService
import app.clubs2.InvalidAgentIdException
import app.clubs2.UserAlreadyJoinedClubException
import app.clubs2.UserAlreadyWaitingForApprovalException
import app.logout.showToast
import app.repo.FirebaseAnalyticsTracker
import rpc.CommandFailure
import io.brivalia.client.entities.FirebaseEventType
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class OnJoinClubClickedCoroutine(
    private val viewModel: JoinClubViewModel,
    private val clubId: String
) {
    suspend fun run() {
        viewModel.loadingState.value = true
        try {
            val service = ClubService(viewModel.clubsRepo.getRpcService(), "Clubs")
            val navTarget = viewModel.navigationTarget.value

            service.joinClub(
                null,
                clubId,
                navTarget.takeIf { it?.isNotBlank() == true }
            )

            // Logged only after joinClub returns, so a failed request never records a join request
            // event.
            viewModel.firebaseAnalyticsRepo.logEvent(
                FirebaseEventType.ClubJoinRequest,
                mapOf("club_id" to clubId),
                viewModel.currentUserId.first()
            )

            viewModel.navigateToJoinClubDialog()
        } catch (e: Exception) {
            // Error handling runs in a new viewModelScope coroutine, so the finally block clears
            // loadingState before these events and messages are produced.
            viewModel.viewModelScope.launch {
                val screenName = viewModel.screenTracker.stateFlow.first() ?: "unknown"

                // Each known failure logs an error-shown event tagged with the screen name, then
                // sets one UI output: InvalidAgentId goes to errorResId, CommandFailure to a
                // toast, the rest to messageResId.
                when (e) {
                    is ClubNotExistsException -> {
                        viewModel.firebaseAnalyticsRepo.logEvent(
                            FirebaseAnalyticsTracker.errorShownEvent("ClubNotExists", screenName, "join_club"),
                            viewModel.currentUserId.first()
                        )
                        viewModel.messageResId.value = R.string.popup_club_not_exist
                    }

                    is UserAlreadyJoinedClubException -> {
                        viewModel.firebaseAnalyticsRepo.logEvent(
                            FirebaseAnalyticsTracker.errorShownEvent("UserAlreadyJoinedClub", screenName, "join_club"),
                            viewModel.currentUserId.first()
                        )
                        viewModel.messageResId.value = R.string.join_fragment_user_already_joined_club
                    }

                    is UserAlreadyWaitingForApprovalException -> {
                        viewModel.firebaseAnalyticsRepo.logEvent(
                            FirebaseAnalyticsTracker.errorShownEvent("UserAlreadyWaitingForApproval", screenName, "join_club"),
                            viewModel.currentUserId.first()
                        )
                        viewModel.messageResId.value = R.string.popop_user_already_request
                    }

                    is InvalidAgentIdException -> {
                        viewModel.firebaseAnalyticsRepo.logEvent(
                            FirebaseAnalyticsTracker.errorShownEvent("InvalidAgentId", screenName, "join_club"),
                            viewModel.currentUserId.first()
                        )
                        viewModel.errorResId.value = R.string.popop_invalid_agent_code
                    }

                    is CommandFailure -> {
                        viewModel.firebaseAnalyticsRepo.logEvent(
                            FirebaseAnalyticsTracker.errorShownEvent("IceException", screenName, "join_club"),
                            viewModel.currentUserId.first()
                        )
                        viewModel.showToast(e.message ?: "Unknown IceException")
                    }

                    else -> {
                        viewModel.messageResId.value = null
                    }
                }

                // Sent for every failure type, including the unrecognised ones.
                if (viewModel.isFromOnboarding) {
                    viewModel.firebaseAnalyticsRepo.logEvent(
                        FirebaseEventType.OnboardingJoinClubError,
                        viewModel.currentUserId.first()
                    )
                }
            }
        } finally {
            // Runs on success and failure alike, so the loading indicator cannot stay on after a
            // thrown exception.
            viewModel.loadingState.value = false
        }
    }
}

/*
 * Sends a join request for clubId and turns the outcome into analytics events and UI output on the
 * view model. The agent code comes from the view model's navigationTarget. On success it logs
 * ClubJoinRequest and then opens the join dialog through navigateToJoinClubDialog. Any thrown
 * exception goes to the catch block, which matches the failure type to an error-shown event and
 * one output. It also logs an onboarding error event when isFromOnboarding is set.
 */
package clubs.joinclub

import androidx.lifecycle.viewModelScope
import app.clubs.ClubNotExists
import app.clubs2.ClubService
import app.clubs.InvalidAgentId
import app.clubs.UserAlreadyJoinedClub
import app.clubs.UserAlreadyWaitingForApproval
import app.logout.showToast
import app.repo.FirebaseAnalyticsTracker
import rpc.CommandFailure
import io.brivalia.client.R
import io.brivalia.client.entities.FirebaseEventType
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class OnJoinClubClickedCoroutine(
    private val viewModel: JoinClubViewModel,
    private val clubId: String
) {
    suspend fun run() = viewModel.runWithProgress {
        // runWithProgress clears the loading flag on success and failure alike, so the indicator
        // cannot stay on after a thrown exception.
        try {
            // A new ClubService is built on every run from the repo's RPC service, with the name
            // "Clubs".
            val service = ClubService(viewModel.clubsRepo.rpcService, "Clubs")
            // Read once before the call, so the value at click time is the one sent.
            val navTarget = viewModel.navigationTarget.value

            service.joinClub(
                displayId = clubId,
                agentDisplayId = navTarget.takeIf { it?.isNotBlank() == true }
            )

            // Logged only after joinClub returns without throwing, with the club id as the event's
            // only parameter.
            viewModel.firebaseAnalyticsRepo.logEvent(
                FirebaseEventType.ClubJoinRequest to mapOf("club_id" to clubId),
                viewModel.currentUserId.first()
            )

            // Besides requesting the dialog, this also logs the onboarding-pending event when
            // isFromOnboarding is set.
            viewModel.navigateToJoinClubDialog()
        } catch (e: Exception) {
            // Error handling runs in a new viewModelScope coroutine, so runWithProgress clears
            // loadingState before these events and messages are produced.
            viewModel.viewModelScope.launch {
                // Uses "unknown" when the tracker's first emitted value is null.
                val screenName = viewModel.screenTracker.stateFlow.first() ?: "unknown"

                // Each known failure logs an error-shown event tagged with the screen name, then
                // sets one UI output: InvalidAgentId goes to errorResId, CommandFailure and
                // unrecognised failures to a toast, the rest to messageResId.
                when (e) {
                    is ClubNotExists -> {
                        viewModel.firebaseAnalyticsRepo.logEvent(
                            FirebaseAnalyticsTracker.errorShownEvent("ClubNotExists", screenName, "join_club"),
                            viewModel.currentUserId.first()
                        )
                        viewModel.messageResId.value = R.string.popup_club_not_exist
                    }

                    is UserAlreadyJoinedClub -> {
                        viewModel.firebaseAnalyticsRepo.logEvent(
                            FirebaseAnalyticsTracker.errorShownEvent("UserAlreadyJoinedClub", screenName, "join_club"),
                            viewModel.currentUserId.first()
                        )
                        viewModel.messageResId.value = R.string.join_fragment_user_already_joined_club
                    }

                    is UserAlreadyWaitingForApproval -> {
                        viewModel.firebaseAnalyticsRepo.logEvent(
                            FirebaseAnalyticsTracker.errorShownEvent("UserAlreadyWaitingForApproval", screenName, "join_club"),
                            viewModel.currentUserId.first()
                        )
                        viewModel.messageResId.value = R.string.popop_user_already_request
                    }

                    is InvalidAgentId -> {
                        viewModel.firebaseAnalyticsRepo.logEvent(
                            FirebaseAnalyticsTracker.errorShownEvent("InvalidAgentId", screenName, "join_club"),
                            viewModel.currentUserId.first()
                        )
                        viewModel.errorResId.value = R.string.popop_invalid_agent_code
                    }

                    is CommandFailure -> {
                        // CommandFailure is logged under the name IceException rather than its own
                        // class name.
                        viewModel.firebaseAnalyticsRepo.logEvent(
                            FirebaseAnalyticsTracker.errorShownEvent("IceException", screenName, "join_club"),
                            viewModel.currentUserId.first()
                        )
                        // Shows the failure's message, or a fixed fallback text when the message
                        // is null.
                        viewModel.showToast(e.message ?: "Unknown IceException")
                    }

                    else -> {
                        viewModel.firebaseAnalyticsRepo.logEvent(
                            FirebaseAnalyticsTracker.errorShownEvent(e::class.simpleName ?: "UnknownError", screenName, "join_club"),
                            viewModel.currentUserId.first()
                        )
                        // Clears any message an earlier failure left, so only the toast carries
                        // this error.
                        viewModel.messageResId.value = null
                        viewModel.showToast(e.message ?: "Unknown error")
                    }
                }

                // This event follows the type-specific event for every caught failure, including
                // the else branch.
                if (viewModel.isFromOnboarding) {
                    viewModel.firebaseAnalyticsRepo.logEvent(
                        FirebaseEventType.OnboardingJoinClubError to null,
                        viewModel.currentUserId.first()
                    )
                }
            }
        }
    }
}

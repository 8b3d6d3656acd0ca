/*
 * Handles the create-club action. It first logs an onboarding event when the screen came from
 * onboarding. It then asks the view model for either the club-limit dialog or the create-club
 * screen, chosen by the active club count.
 */
package clubs.joinclub

import androidx.navigation.ActionOnlyNavDirections
import io.brivalia.client.R
import io.brivalia.client.entities.FirebaseEventType
import kotlinx.coroutines.flow.first

class OnCreateClubClickedCoroutine(
    private val viewModel: JoinClubViewModel
) {
    suspend fun run() {

        if (viewModel.isFromOnboarding) {
            viewModel.firebaseAnalyticsRepo.logEvent(
                FirebaseEventType.OnboardingJoinToCreate to null,
                viewModel.currentUserId.first()
            )
        }

        val count = viewModel.clubsRepo.countActiveClubs()

        // A count of 3 or more opens the limit dialog. For example, 3 blocks creation and 2
        // proceeds.
        if (count >= 3) {
            viewModel.dialogRequests.value =
                ActionOnlyNavDirections(R.id.clubLimitReachedDialogFragment)
        } else {
            viewModel.dialogRequests.value =
                ActionOnlyNavDirections(R.id.action_joinclub_to_createclub)
        }
    }
}

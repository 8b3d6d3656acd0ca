/*
 * Approves the player's join request to the club, with failures going to the error handler; only a
 * non-null approval result logs analytics for the new player and the approving user, then closes
 * the dialog.
 */
package app.melvario.creditchips

import androidx.lifecycle.viewModelScope
import errors.asCoroutineHandler
import io.brivalia.client.entities.FirebaseEventType
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

fun CreditChipsToNewPlayerDialogViewModel.acceptMemberRequest() {
    viewModelScope.launch(errorHandler.asCoroutineHandler()) {
        val result = melvaRioRepo.clubApi.approveJoinRequest(
            userId = playerId,
            clubId = clubId
        )

        // Events are logged and the dialog closed only when the approval returned a result
        if (result != null) {
            firebaseAnalyticsRepo.logEvent(FirebaseEventType.ClubJoinSuccess to (hashMapOf("club_id" to clubId)), playerId)
            // Suspends until a signed-in user's id arrives.
            firebaseAnalyticsRepo.logEvent(FirebaseEventType.PlayerAccepted to (hashMapOf("club_id" to clubId)), currentUserIdFlow.first())

            navigateBack()
        }
    }
}

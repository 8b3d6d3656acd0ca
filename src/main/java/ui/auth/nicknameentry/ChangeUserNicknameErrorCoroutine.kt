/*
 * Logs two analytics events for a failed nickname change when shouldProceed is true: a plain error
 * event, then an error-shown event carrying the nickname and the current screen.
 */
package ui.auth.nicknameentry

import app.repo.FirebaseAnalyticsTracker
import io.brivalia.client.entities.FirebaseEventType
import kotlinx.coroutines.flow.first

internal suspend fun ChangeUserNicknameViewModel.setError(shouldProceed: Boolean, nickname: String) {
    if (!shouldProceed) return

    // first() suspends until screenTracker has a value and takes only that one.
    val screen = screenTracker.stateFlow.first()
    firebaseAnalyticsRepo.logEvent(FirebaseEventType.ChangeNicknameError to null, displayName.first())
    firebaseAnalyticsRepo.logEvent(FirebaseAnalyticsTracker.errorShownEvent(nickname, screen, "change_nickname"), displayName.first())
}

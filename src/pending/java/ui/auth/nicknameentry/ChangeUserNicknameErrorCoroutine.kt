package ui.auth.nicknameentry

import app.repo.FirebaseAnalyticsTracker
import io.brivalia.client.entities.FirebaseEventType

/**
 * Does nothing unless shouldProceed is true; otherwise two error events are logged, each tagged
 * with the latest nickname value.
 */
internal suspend fun ChangeUserNicknameViewModel.setError(shouldProceed: Boolean, nickname: String) {
    if (!shouldProceed) return

    val screen = screenTracker.firstValue()
    firebaseAnalyticsRepo.logEvent(
        eventName = FirebaseEventType.ChangeNicknameError,
        nickname = currentNickname.latestValue(),
    )
    firebaseAnalyticsRepo.logEvent(
        eventName = FirebaseAnalyticsTracker.errorShownEvent(nickname, screen, "change_nickname"),
        nickname = currentNickname.latestValue(),
    )
}

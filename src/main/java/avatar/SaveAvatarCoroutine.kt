package avatar

import app.util2.NameFormatter
import io.brivalia.client.entities.FirebaseEventType
import kotlinx.coroutines.flow.first

internal suspend fun AvatarViewModel.saveAvatarCoroutine() {
    runWithProgress {
        val name = selectedNameState.value as String
        // An unchanged selection leaves without any save or analytics event.
        if (savedName == name) {
            navigateBack()
            return@runWithProgress
        }

        val pending = pendingAvatar
        // Only a pending avatar whose name matches the selection is uploaded; any other name is
        // set as the avatar by its name.
        if (pending != null && name == pending.previewAvatar) {
            // The selection is the pending custom avatar.
            if (!saveAvatar(pending)) return@runWithProgress
        } else {
            val formatted = NameFormatter.format(name)
            val displayName = formatted ?: ""
            repository.userInfoClient.changeAvatar(avatar = displayName)
        }

        analyticsTracker.logEvent(
            FirebaseEventType.AvatarChange to null,
            nameFlow.first()
        )
        navigateBack()
    }
}

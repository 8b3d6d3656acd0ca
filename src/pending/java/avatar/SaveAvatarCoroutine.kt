package avatar

import app.text.NameFormatter
import io.brivalia.client.entities.FirebaseEventType
import kotlinx.coroutines.flow.first

internal suspend fun AvatarViewModel.saveAvatarCoroutine() {
    runWithProgress {
        val name = selectedName.value as String
        // An unchanged selection leaves without any save or analytics event.
        if (savedName == name) {
            navigateBack()
            return@runWithProgress
        }

        val pending = pendingAvatar
        // Only a pending avatar whose name matches the selection is uploaded; any other name is
        // saved as a display name.
        if (pending != null && name == pending.name) {
            // The selection is the pending custom avatar.
            if (!saveAvatar(pending)) return@runWithProgress
        } else {
            val formatted = NameFormatter.format(name)
            val displayName = formatted ?: ""
            val rpcStatus = personalDataRepo.saveDisplayName(displayName)
            // A null status ends the flow without logging the change event.
            if (rpcStatus == null) {
                navigateBack()
                return@runWithProgress
            }
        }

        firebaseAnalyticsRepo.logEvent(
            FirebaseEventType.AvatarChange to null,
            nameFlow.first()
        )
        navigateBack()
    }
}

/*
 * Logs a ConnectionLost analytics event tagged with the screen state and network type, which are
 * first stored on the shared ConnectionMonitor.
 */
package app.repo

import auth.User
import kotlinx.coroutines.flow.first
import io.brivalia.client.entities.FirebaseEventType

class ConnectionLostReporter(private val service: ConnectionMonitor) {

    suspend fun onConnectionLost() {
        service.lastNetworkType = service.getScreenState()
        service.networkType = service.getNetworkType()

        // statusText is used as the user id when set; otherwise this waits for the first
        // current-user emission, and no event is logged if both are null.
        var uid = service.statusText
        if (uid == null) uid = service.authService.currentUser().first()?.id

        if (uid != null) {
            val lastState = service.lastNetworkType ?: "lobby"
            val netType = service.networkType ?: "unknown"

            val attrs = mapOf(
                "context" to lastState,
                "connection_type" to netType
            )
            service.firebaseAnalyticsRepo.logEvent(
                Pair(FirebaseEventType.ConnectionLost, attrs),
                uid
            )
        }
    }
}

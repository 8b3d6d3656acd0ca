package app.repo

import auth.User
import com.google.android.gms.measurement.internal.U_2
import io.brivalia.client.entities.FirebaseEventType

class ConnectionLostReporter(private val service: ConnectionMonitorService) {

    suspend fun onConnectionLost() {
        service.lastNetworkType = getScreenState(service)
        service.networkType = getNetworkType(service)

        // A cached statusText is used as the uid; the signed-in user's id is looked up only when
        // it is null.
        var uid = service.statusText
        if (uid == null) uid = (U_2.n(service.authService.observeUser()) as User?)?.id

        // Without any uid the event is dropped rather than logged anonymously.
        if (uid != null) {
            // Missing values fall back to "lobby" and "unknown" so both attributes are always
            // present.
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

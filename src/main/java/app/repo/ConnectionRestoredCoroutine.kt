/*
 * When a disconnect start time was recorded, logs a ConnectionRestored analytics event with the
 * outage length, then clears the disconnect state; with no start time it returns at once.
 */
package app.repo

import io.brivalia.client.entities.FirebaseEventType
import kotlinx.coroutines.flow.first

/**
 * 连接恢复时上报断线时长，然后清空断线时记录的状态。
 */
internal suspend fun ConnectionMonitor.onConnectionRestored() {
    val start = lastTimestamp ?: return
    // Whole seconds, truncated: 4500 ms elapsed gives 4.
    val duration = (System.currentTimeMillis() - start) / 1000
    val screen = lastNetworkType ?: getScreenState()
    val type = networkType ?: getNetworkType()
    val userId = statusText ?: authService.currentUser().first()?.id
    if (userId != null) {
        firebaseAnalyticsRepo.logEvent(
            FirebaseEventType.ConnectionRestored to mapOf(
                "context" to screen,
                "connection_type" to type,
                "duration_sec" to duration
            ),
            userId = userId
        )
    }
    // The state is cleared even when no user ID was found, so a restore with no new disconnect
    // returns early.
    lastTimestamp = null
    lastNetworkType = null
    networkType = null
}

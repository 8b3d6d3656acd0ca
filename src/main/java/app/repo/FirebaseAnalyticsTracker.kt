/*
 * Turns an event type and parameter map into a Firebase bundle, adds the user id when given and a
 * fixed platform entry, writes a debug log line, then sends the event. The companion functions
 * build the type and parameter pairs that callers hand to logEvent.
 */
package app.repo

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import io.brivalia.client.entities.FirebaseEventType
import extensions.buildLogMessage
import timber.log.Timber

class FirebaseAnalyticsTracker(private val analytics: FirebaseAnalytics) {
    fun logClubSearchResult(resultCount: String, userId: String) =
        logEvent(FirebaseEventType.ClubSearchResult to mapOf("result_count" to resultCount), userId)

    fun logEvent(typeAndParams: Pair<FirebaseEventType, Map<String, Any?>?>, userId: String?) {
        val eventName = typeAndParams.first.eventName
        val bundle = Bundle().apply {
            // The user id key is left out entirely when userId is null.
            userId?.let { putString("app_user_id", it) }
            putString("platform", "android")
            // Only strings and the listed primitive types are copied. Null values and other types
            // are skipped, so chipsSentEvent with a null amount sends no amount key.
            typeAndParams.second?.forEach { (key, value) ->
                when (value) {
                    is String -> putString(key, value)
                    is Int -> putInt(key, value)
                    is Long -> putLong(key, value)
                    is Double -> putDouble(key, value)
                    is Boolean -> putBoolean(key, value)
                    is Float -> putFloat(key, value)
                    else -> {}
                }
            }
        }
        val message = buildLogMessage("Sending event: $eventName with bundle: $bundle", TAG, null)
        Timber.tag(TAG)
        // The message is logged only when at least one Timber tree is planted, and the tag set
        // just above applies to that call.
        if (Timber.treeCount > 0) {
            Timber.d(null as Throwable?, message)
        }
        analytics.logEvent(eventName, bundle)
    }

    companion object {
        private const val TAG = "FirebaseAnalytics"

        fun chipsSentEvent(clubId: String, amount: String?) =
            FirebaseEventType.ChipsSent to mapOf(
                "club_id" to clubId,
                "amount" to amount
            )

        fun errorShownEvent(errorCode: String, screen: String, action: String) =
            FirebaseEventType.ErrorShown to mapOf(
                "error_code" to errorCode,
                "screen" to screen,
                "action" to action
            )

        fun onboardingCompletedEvent(role: String?, path: String?) =
            FirebaseEventType.OnboardingCompleted to mapOf(
                "role" to role,
                "path" to path
            )

        fun logoutForcedEvent(reason: String?, screen: String) =
            FirebaseEventType.LogoutForced to mapOf(
                "reason" to reason,
                "screen" to screen
            )
    }
}

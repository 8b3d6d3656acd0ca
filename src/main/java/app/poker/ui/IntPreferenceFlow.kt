/*
 * Streams the int under isConfirmedReward into this producer: the stored value if present, then
 * each change, until the flow closes.
 */
package app.poker.ui

import android.content.SharedPreferences
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun ProducerScope<Any?>.intPreferenceFlow(
    preferences: SharedPreferences
) {
    val listener = PreferenceChangeListener2(
        collector = this,
        preferences = preferences
    )

    preferences.registerOnSharedPreferenceChangeListener(listener)
    // The stored counter first, when there is one.
    if (preferences.contains("isConfirmedReward")) trySend(preferences.getInt("isConfirmedReward", 0))

    // With no stored value, nothing arrives until the key is written.
    awaitClose {
        preferences.unregisterOnSharedPreferenceChangeListener(listener)
    }
}

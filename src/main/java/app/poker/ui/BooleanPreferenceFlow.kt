/*
 * Sends a boolean preference's current value into this producer, with a listener registered first
 * and removed once the flow closes.
 */
package app.poker.ui

import android.content.SharedPreferences
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun ProducerScope<Any?>.booleanPreferenceFlow(
    preferences: SharedPreferences,
    preferenceKey: String,
    defaultValue: Boolean
) {
    val listener = PreferenceChangeListener(
        key = preferenceKey,
        collector = this,
        preferences = preferences,
        defaultValue = defaultValue
    )

    preferences.registerOnSharedPreferenceChangeListener(listener)

    trySend(preferences.getBoolean(preferenceKey, defaultValue))

    // awaitClose suspends until cancellation, so the listener stays registered for as long as
    // anyone collects.
    awaitClose {
        preferences.unregisterOnSharedPreferenceChangeListener(listener)
    }
}

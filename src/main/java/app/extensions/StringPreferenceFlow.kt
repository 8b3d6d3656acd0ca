package app.extensions

import android.content.SharedPreferences
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * The stored string (default when unset), then one value per change of the key.
 */
fun SharedPreferences.stringPreferenceFlow(key: String, default: String): Flow<String> = callbackFlow {
    val listener = PrefsChangeCallback(key, default) { trySend(it) }
    registerOnSharedPreferenceChangeListener(listener)
    trySend(getString(key, default) ?: default)
    awaitClose(UnregisterPrefsCallback(this@stringPreferenceFlow, listener)::invoke)
}

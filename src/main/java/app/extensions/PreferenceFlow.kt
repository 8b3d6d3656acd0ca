package app.extensions

import android.content.SharedPreferences
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * The stored string set under [key] ([default] when unset), then one value per change of the key
 * (AreaRepo's "lastAreaIds", which `NewAreasSelector` compares the current areas with).
 */
fun SharedPreferences.preferenceFlow(key: String, default: Set<String>): Flow<Set<String>> = callbackFlow {
    val listener = PrefsChangeListener(key, default) { trySend(it) }
    registerOnSharedPreferenceChangeListener(listener)
    trySend(getStringSet(key, default) ?: default)
    awaitClose(UnregisterPrefsListener(this@preferenceFlow, listener)::invoke)
}

/*
 * Pushes each new boolean value of one SharedPreferences key into a producer channel with trySend;
 * a failed send is ignored.
 */
package app.poker.ui

import android.content.SharedPreferences
import kotlinx.coroutines.channels.ProducerScope

class PreferenceChangeListener(
    val key: String,
    val collector: ProducerScope<Any?>,
    val preferences: SharedPreferences,
    val defaultValue: Boolean
): SharedPreferences.OnSharedPreferenceChangeListener {

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences, key: String?) {
        // A null key never equals the non-null watched key, so such callbacks send nothing.
        if (key == this.key) {
            collector.trySend(preferences.getBoolean(key, defaultValue))
        }
    }
}

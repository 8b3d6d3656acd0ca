package app.poker.ui

import android.content.SharedPreferences
import android.content.SharedPreferences.OnSharedPreferenceChangeListener
import kotlinx.coroutines.channels.ProducerScope

class PreferenceChangeListener2(
    private val preferences: SharedPreferences,
    private val collector: ProducerScope<Any?>
) : OnSharedPreferenceChangeListener {

    /**
     * Runs for every key change on the preferences; key may be null, which never equals the
     * compared name.
     */
    override fun onSharedPreferenceChanged(
        preferences: SharedPreferences?,
        key: String?
    ) {
        // The stored reward counter goes to the collector each time its key changes.
        if (key == "isConfirmedReward") collector.trySend(this.preferences.getInt(key, 0))
    }
}

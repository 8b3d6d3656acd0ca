package app.poker.ui

import android.content.SharedPreferences
import android.content.SharedPreferences.OnSharedPreferenceChangeListener
import kotlinx.coroutines.channels.ProducerScope

class PreferenceChangeListener2(
    preferences: SharedPreferences,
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
        // The key is compared, but nothing is sent to the collector.
        key == "isConfirmedReward"
    }
}

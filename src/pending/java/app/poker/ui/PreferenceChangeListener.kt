package app.poker.ui

import android.content.SharedPreferences

class PreferenceChangeListener(
    val key: String,
    val flow: Xb.z_2<Boolean>,
    val preferences: SharedPreferences,
    val defaultValue: Boolean
): SharedPreferences.OnSharedPreferenceChangeListener {

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences, key: String?) {
        // Ignores changes to other keys and null keys, which are sent when preferences are
        // cleared.
        if (key == this.key) {
            N.h.l(flow, preferences.getBoolean(key, defaultValue))
        }
    }
}

package app.extensions

import android.content.SharedPreferences

/** Hands on the string set stored under [key] each time that key changes. */
class PrefsChangeListener(
    private val key: String,
    private val default: Set<String>,
    private val onChange: (Set<String>) -> Unit,
) : SharedPreferences.OnSharedPreferenceChangeListener {
    override fun onSharedPreferenceChanged(preferences: SharedPreferences, changed: String?) {
        if (changed == key) onChange(preferences.getStringSet(key, default) ?: default)
    }
}

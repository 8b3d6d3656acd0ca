package app.extensions

import android.content.SharedPreferences

/** Hands on the string stored under [key] each time that key changes (the string twin of [PrefsChangeListener]). */
class PrefsChangeCallback(
    private val key: String,
    private val default: String,
    private val onChange: (String) -> Unit,
) : SharedPreferences.OnSharedPreferenceChangeListener {
    override fun onSharedPreferenceChanged(preferences: SharedPreferences, changed: String?) {
        if (changed == key) onChange(preferences.getString(key, default) ?: default)
    }
}

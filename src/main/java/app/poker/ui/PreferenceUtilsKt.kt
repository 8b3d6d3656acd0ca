package app.poker.ui

import android.content.SharedPreferences

/**
 * Return a reactive [LiveData] to track the given named boolean [SharedPreferences] value.
 */
fun SharedPreferences.booleanPreferenceLiveData(key: String, defaultValue: Boolean): PreferenceLiveData {
    if (Boolean::class != Boolean::class) {
        throw IllegalArgumentException("Unsupported SharedPreference type: ${Boolean::class}")
    }
    // The current stored value seeds the LiveData so observers get it before any change.
    val initialValue = getBoolean(key, defaultValue)

    return PreferenceLiveData(key, defaultValue, this, initialValue)
}

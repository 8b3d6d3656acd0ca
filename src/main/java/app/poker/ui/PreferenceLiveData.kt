/*
 * Mirrors one boolean preference as LiveData in both directions: setting the value writes the
 * preference, and changes to the preference update the value while observers are active.
 */
package app.poker.ui

import android.content.SharedPreferences
import android.content.SharedPreferences.OnSharedPreferenceChangeListener
import androidx.lifecycle.MutableLiveData

/**
 * LiveData that tracks the given preference value, and can be used to update it.
 */
class PreferenceLiveData(
    private val key: String,
    private val defaultValue: Boolean,
    private val preferences: SharedPreferences,
    initialValue: Boolean
) : MutableLiveData<Boolean>(initialValue), OnSharedPreferenceChangeListener {

    /**
     * The listener is registered only while active, so the value is re-read here to pick up
     * changes made while inactive.
     */
    override fun onActive() {
        preferences.registerOnSharedPreferenceChangeListener(this)
        setValue(preferences.getBoolean(key, defaultValue))
    }

    override fun onInactive() {
        preferences.unregisterOnSharedPreferenceChangeListener(this)
    }

    override fun setValue(value: Boolean?) {
        // This equality check ends the round trip: writing the preference triggers
        // onSharedPreferenceChanged, which calls setValue with the same value and returns here.
        // For example, going from true to false writes false, the listener reads false and stops.
        if (value == this.value) {
            return
        }
        super.setValue(value)
        preferences
            .edit()
            .apply {
                if (Boolean::class != Boolean::class) {
                    throw IllegalArgumentException("Unsupported SharedPreference type: ${Boolean::class}")
                }
                // A null value is stored as false.
                putBoolean(key, (value as? Boolean) ?: false)
            }
            .apply {
                commit()
                apply()
            }
    }

    override fun onSharedPreferenceChanged(preferences: SharedPreferences?, changedKey: String?) {
        if (preferences == null || changedKey != key) {
            return
        }

        if (Boolean::class != Boolean::class) {
            throw IllegalArgumentException("Unsupported SharedPreference type: ${Boolean::class}")
        }
        preferences.getBoolean(key, defaultValue).also {
            setValue(it)
        }
    }

}

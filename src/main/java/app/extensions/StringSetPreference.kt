package app.extensions

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A string-set property stored in [preferences] under [key] (AreaRepo's last areas); writes commit
 * at once when [commitImmediately], else apply in the background.
 */
class StringSetPreference(
    private val preferences: SharedPreferences,
    private val key: String,
    private val defaultValue: Set<String>,
    private val commitImmediately: Boolean,
) : ReadWriteProperty<Any?, Set<String>> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): Set<String> =
        preferences.getStringSet(key, defaultValue) ?: defaultValue

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Set<String>) {
        val editor = preferences.edit().putStringSet(key, value)
        if (commitImmediately) editor.commit() else editor.apply()
    }
}

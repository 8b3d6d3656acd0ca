package app.extensions

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A Long property stored in [preferences] under [key] (the property name when null); writes commit
 * at once when [commitImmediately], else apply in the background.
 */
class LongPreference(
    private val preferences: SharedPreferences,
    private val key: String?,
    private val defaultValue: Long,
    private val commitImmediately: Boolean,
) : ReadWriteProperty<Any?, Long> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): Long =
        preferences.getLong(key ?: property.name, defaultValue)

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Long) {
        val editor = preferences.edit().putLong(key ?: property.name, value)
        if (commitImmediately) editor.commit() else editor.apply()
    }
}

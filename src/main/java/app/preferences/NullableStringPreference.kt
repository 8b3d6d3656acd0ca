package app.preferences

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A nullable String property stored under [key]; writes commit at once when [commitImmediately],
 * else apply in the background.
 */
fun SharedPreferences.nullableStringPreference(
    key: String,
    defaultValue: String?,
    commitImmediately: Boolean,
): ReadWriteProperty<Any?, String?> = object : ReadWriteProperty<Any?, String?> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): String? = getString(key, defaultValue)

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: String?) {
        val editor = edit().putString(key, value)
        if (commitImmediately) editor.commit() else editor.apply()
    }
}

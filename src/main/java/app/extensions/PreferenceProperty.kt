/*
 * A write-only delegate that stores an assigned number in SharedPreferences as an Int. The key is
 * key, or the property's name when key is null. commitImmediately chooses a blocking commit over
 * an asynchronous apply.
 */
package app.extensions

import android.content.SharedPreferences
import kotlin.reflect.KProperty

class PreferenceProperty<in R : Any>(
    private val preferences: SharedPreferences,
    private val key: String? = null,
    private val defaultValue: Int,
    private val commitImmediately: Boolean,
) {
    operator fun setValue(thisRef: R, property: KProperty<*>, value: Any) {
        val valueToSave = (value as Number).toInt()
        val editor = preferences.edit()
        editor.putInt(key ?: property.name, valueToSave)
        if (commitImmediately) {
            editor.commit()
        } else {
            editor.apply()
        }
    }
}

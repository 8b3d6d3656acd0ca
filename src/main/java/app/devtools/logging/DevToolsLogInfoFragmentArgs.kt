/*
 * Rebuilds the log detail screen's navigation arguments from a Bundle, reading the single required
 * LogEntity stored under the "log" key. There is no default value, so a missing key, a null value
 * or an unsupported type each throws.
 */
package app.devtools.logging

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import io.brivalia.client.devtools.log.LogEntity
import java.io.Serializable

data class DevToolsLogInfoFragmentArgs(
    val log: LogEntity
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DevToolsLogInfoFragmentArgs {
            // Setting the class loader first lets a Parcelable LogEntity be unmarshalled with this
            // app's classes.
            bundle.classLoader = DevToolsLogInfoFragmentArgs::class.java.classLoader
            val log : LogEntity?
            if (bundle.containsKey("log")) {
                // The check is on the LogEntity class, not on the stored value, so if LogEntity
                // implements neither interface, reading fails even when the key is present.
                if (Parcelable::class.java.isAssignableFrom(LogEntity::class.java) ||
                        Serializable::class.java.isAssignableFrom(LogEntity::class.java)) {
                    log = bundle.get("log") as LogEntity?
                } else {
                    throw UnsupportedOperationException(LogEntity::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected as well.
                if (log == null) {
                    throw IllegalArgumentException("Argument \"log\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"log\" is missing and does not have an android:defaultValue")
            }
            return DevToolsLogInfoFragmentArgs(log)
        }
    }
}

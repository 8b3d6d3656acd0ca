/*
 * Rebuilds the club settings screen's navigation arguments from a Bundle: fromBundle requires a
 * non-null String under "clubId" and throws IllegalArgumentException when the key is absent or
 * holds null.
 */
package app.clubs.hostsettings

import android.os.Bundle
import androidx.navigation.NavArgs

public data class MelvaRioSettingsFragmentArgs(
    public val clubId: String,
) : NavArgs {
    public companion object {
        @JvmStatic
        @JvmName("fromBundle")
        public fun fromBundle(bundle: Bundle): MelvaRioSettingsFragmentArgs {
            // Set before any read so that parcelled values resolve with this module's class
            // loader.
            bundle.setClassLoader(MelvaRioSettingsFragmentArgs::class.java.classLoader)
            val __clubId : String?
            if (bundle.containsKey("clubId")) {
                __clubId = bundle.getString("clubId")
                // containsKey alone is not enough, because a key stored with a null value passes
                // it, so null is rejected separately.
                if (__clubId == null) {
                    throw IllegalArgumentException("Argument \"clubId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"clubId\" is missing and does not have an android:defaultValue")
            }
            return MelvaRioSettingsFragmentArgs(__clubId)
        }
    }
}

/*
 * Holds the nickname entry screen's two navigation arguments and rebuilds them from a Bundle.
 * fromBundle requires both keys and throws IllegalArgumentException if either is absent. A present
 * "username" key may still hold null.
 */
package ui.auth.nicknameentry

import android.os.Bundle
import androidx.navigation.NavArgs

data class NicknameEntryFragmentArgs(
    val username: String?,
    val isGoogleAuth: Boolean,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NicknameEntryFragmentArgs {
            // The class loader is set before any read, so every value is read from the bundle with
            // this class's loader.
            bundle.classLoader = NicknameEntryFragmentArgs::class.java.classLoader
            val username: String?
            if (bundle.containsKey("username")) {
                username = bundle.getString("username")
            } else {
                throw IllegalArgumentException("Required argument \"username\" is missing and does not have an android:defaultValue")
            }
            val isGoogleAuth: Boolean
            if (bundle.containsKey("isGoogleAuth")) {
                // The containsKey check is needed here because getBoolean gives false for a
                // missing key, which would otherwise hide an absent argument.
                isGoogleAuth = bundle.getBoolean("isGoogleAuth")
            } else {
                throw IllegalArgumentException("Required argument \"isGoogleAuth\" is missing and does not have an android:defaultValue")
            }
            return NicknameEntryFragmentArgs(username, isGoogleAuth)
        }
    }
}

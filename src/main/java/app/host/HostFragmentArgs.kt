/*
 * Carries the host screen's two navigation flags and rebuilds them from a Bundle. Either flag
 * defaults to false when its key is absent.
 */
package app.host

import android.os.Bundle
import androidx.navigation.NavArgs

data class HostFragmentArgs(
    val isLoggedIn: Boolean = false,
    val isGoogleAuth: Boolean = false
) : NavArgs {
    @Suppress("unused", "NAME_SHADOWING")
    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): HostFragmentArgs {
            bundle.classLoader = HostFragmentArgs::class.java.classLoader
            val isLoggedIn : Boolean
            if (bundle.containsKey("isLoggedIn")) {
                isLoggedIn = bundle.getBoolean("isLoggedIn")
            } else {
                isLoggedIn = false
            }

            val isGoogleAuth : Boolean
            if (bundle.containsKey("isGoogleAuth")) {
                isGoogleAuth = bundle.getBoolean("isGoogleAuth")
            } else {
                isGoogleAuth = false
            }

            return HostFragmentArgs(isLoggedIn, isGoogleAuth)
        }
    }


}

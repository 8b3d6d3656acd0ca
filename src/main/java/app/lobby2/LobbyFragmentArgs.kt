/*
 * Holds the lobby screen's navigation arguments, and fromBundle reads them back from a Bundle.
 */
package app.lobby2

import android.os.Bundle
import androidx.navigation.NavArgs

data class LobbyFragmentArgs(
    val isEmbedded: Boolean = false
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LobbyFragmentArgs {
            bundle.classLoader = LobbyFragmentArgs::class.java.classLoader
            val __isEmbedded : Boolean
            // A missing isEmbedded key gives false, the same as the constructor default, so a
            // bundle without it acts like one with no arguments.
            if (bundle.containsKey("isEmbedded")) {
                __isEmbedded = bundle.getBoolean("isEmbedded")
            } else {
                __isEmbedded = false
            }
            return LobbyFragmentArgs(__isEmbedded)
        }
    }
}

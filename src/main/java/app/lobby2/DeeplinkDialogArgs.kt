package app.lobby2

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The deep-link result dialog's arguments, as `NavigationActions.DeeplinkRequestAction` writes them
 * ("title", "message", "isError"), under the names its caller `DeeplinkRequestDialog` reads.
 */
data class DeeplinkDialogArgs(val titleText: String, val subtitleText: String, val selected: Boolean) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DeeplinkDialogArgs {
            bundle.classLoader = DeeplinkDialogArgs::class.java.classLoader
            val title = requireNotNull(bundle.getString("title")) { "Required argument \"title\" is missing" }
            val message = requireNotNull(bundle.getString("message")) { "Required argument \"message\" is missing" }
            return DeeplinkDialogArgs(title, message, bundle.getBoolean("isError"))
        }
    }
}

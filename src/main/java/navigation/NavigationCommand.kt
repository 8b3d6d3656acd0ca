package navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import io.brivalia.client.R

/** Navigation requests the main view model sends that carry arguments. */
object NavigationCommand {
    /**
     * The notice about the user's club request (waiting for approval, suspended): the club-request result dialog
     * (`DeeplinkRequestDialog`, whose arguments these are) shows the message, which names the agent.
     */
    fun clubRequestDialog(message: String, agentId: String): NavDirections = object : NavDirections {
        override val actionId = R.id.action_global_clubRequestDialog
        override val arguments = Bundle().apply {
            putString("title", message)
            putString("message", "")
            putBoolean("isError", false)
        }
    }
}

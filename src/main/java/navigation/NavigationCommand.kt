package navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import io.brivalia.client.R

/** Navigation requests the main view model sends that carry arguments. */
object NavigationCommand {
    /** The dialog about the user's club request (waiting for approval, suspended) with its message and the agent's id. */
    fun clubRequestDialog(message: String, agentId: String): NavDirections = object : NavDirections {
        override val actionId = R.id.action_global_clubRequestDialog
        override val arguments = Bundle().apply {
            putString("message", message)
            putString("agentId", agentId)
        }
    }
}

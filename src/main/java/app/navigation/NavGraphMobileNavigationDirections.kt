package app.navigation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import io.brivalia.client.R

/** The main graph's global actions that the code names. */
object NavGraphMobileNavigationDirections {
    fun actionGlobalUpdateApp(): NavDirections = ActionOnlyNavDirections(R.id.action_global_updateApp)
}

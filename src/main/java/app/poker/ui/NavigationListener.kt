/*
 * Hides the soft keyboard through the activity every time navigation moves to a new destination,
 * so a keyboard opened on the previous screen does not stay up.
 */
package app.poker.ui

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import app.extensions.hideKeyboard
import io.brivalia.client.ui.main.activity.MainActivity

class NavigationListener(private val activity: MainActivity) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(controller: NavController, destination: NavDestination,
        arguments: Bundle?) {
        activity.hideKeyboard()
    }

    companion object {}
}

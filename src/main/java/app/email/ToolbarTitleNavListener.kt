/*
 * Clears the toolbar title each time the navigation controller moves to a new destination,
 * ignoring which destination it is and its arguments.
 */
package app.email

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import androidx.navigation.NavDestination

internal class ToolbarTitleNavListener(private val toolbar: Toolbar) : NavController.OnDestinationChangedListener {

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        // remove title
        toolbar.title = ""
    }
}

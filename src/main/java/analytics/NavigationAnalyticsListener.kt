/*
 * Turns each navigation destination change into a trackTable call, with the destination label as
 * the screen name and the argument bundle as the properties; destinations with no label are
 * skipped.
 */
package analytics

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination

class NavigationAnalyticsListener(
    private val navigator: TrackerHolder
) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        val screenName = destination.label?.toString() ?: return
        val properties = arguments?.keySet()?.map { key -> key to arguments.get(key) }?.toMap()
        navigator.tracker.trackTable(properties, screenName)
    }
}

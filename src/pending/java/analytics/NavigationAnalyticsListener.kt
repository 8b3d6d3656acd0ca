package analytics

import android.os.Bundle
import androidx.navigation.c_2
import androidx.navigation.g_2

class NavigationAnalyticsListener(
    private val navigator: TrackerHolder
) : c_2.b_2 {
    /**
     * Destinations without a label are not tracked; the label string becomes the event name.
     */
    override fun a(controller: c_2, destination: g_2, arguments: Bundle?) {
        val screenName = destination.D?.toString() ?: return
        // Each argument becomes one property keyed by its argument name; null arguments give null
        // properties.
        val properties = arguments?.keySet()?.map { key -> key to arguments.get(key) }?.toMap()
        navigator.tracker.trackTable(properties, screenName)
    }
}

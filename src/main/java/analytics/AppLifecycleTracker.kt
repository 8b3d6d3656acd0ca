/*
 * Sends an "AppFinished" event through TrackerApi.trackTournament when MainActivity is destroyed
 * while finishing. The callbacks run only once LifecycleCallbacks is registered with the
 * Application, and every other lifecycle callback does nothing.
 */
package analytics

import android.app.Activity
import android.app.Application
import android.os.Bundle
import io.brivalia.client.ui.main.activity.MainActivity

class AppLifecycleTracker(
        val analytics: TrackerApi
) {

    inner class LifecycleCallbacks : Application.ActivityLifecycleCallbacks {
        override fun onActivityPaused(activity: Activity) { }
        override fun onActivityStarted(activity: Activity) { }
        /**
         * isFinishing is false when the activity is destroyed for a configuration change, such as
         * rotation, so those destroys send no event.
         */
        override fun onActivityDestroyed(activity: Activity) {
            if (activity is MainActivity && activity.isFinishing) {
                analytics.trackTournament(null, "AppFinished")
            }
        }
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) { }
        override fun onActivityStopped(activity: Activity) { }
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) { }
        override fun onActivityResumed(activity: Activity) { }
    }

    companion object

}

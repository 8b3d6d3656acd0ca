/*
 * Wraps an AppUpdateManager to check for and start immediate in-app updates. handleUpdates hands
 * the start-up check to HandleUpdatesCoroutine, which calls back into resumeUpdate when an update
 * is already in progress. startImmediateUpdate is a separate entry point that waits for an
 * available update on its own.
 */
package app.nav.actions

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import kotlinx.coroutines.launch
import app.update.UpdateResult
import app.update.awaitInfo
import app.update.toFlow
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import io.brivalia.client.ui.main.activity.MainActivity
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first

class AppUpdateHandler(val appUpdateManager: AppUpdateManager) {
    /** MainActivity's update check at start: HandleUpdatesCoroutine, in the activity's lifecycle. */
    fun handleUpdates(activity: MainActivity, navController: NavController) {
        activity.lifecycleScope.launch { HandleUpdatesCoroutine(this@AppUpdateHandler, activity, navController)() }
    }

    suspend fun resumeUpdate(activity: MainActivity) {
        // Starts the immediate flow with freshly fetched info rather than info from the earlier
        // check.
        val appUpdateInfo = appUpdateManager.awaitInfo()
        appUpdateManager.startUpdateFlow(appUpdateInfo, activity, AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE))
    }

    suspend fun startImmediateUpdate(activity: FragmentActivity) {
        // The conflated buffer keeps only the newest result while downstream is busy, and
        // non-Available results are skipped. first suspends until an Available arrives and then
        // cancels the upstream. If the flow ends without one, first throws NoSuchElementException.
        val availableUpdate = appUpdateManager
            .toFlow()
            .buffer(Channel.CONFLATED, BufferOverflow.SUSPEND)
            .filterIsInstance<UpdateResult.Available>()
        .first()
        val options = AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build()
        availableUpdate.manager.startUpdateFlow(availableUpdate.info,activity, options)
    }
}

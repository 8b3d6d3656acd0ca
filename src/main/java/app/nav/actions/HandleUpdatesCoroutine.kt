/*
 * Runs the start-up update check. It takes the first result from the update manager's flow. Only
 * for an available update does it either resume one already in progress or navigate to the update
 * screen.
 */
package app.nav.actions

import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import app.navigation.NavGraphMobileNavigationDirections
import app.update.UpdateResult
import app.update.toFlow
import com.google.android.play.core.install.model.UpdateAvailability
import io.brivalia.client.ui.main.activity.MainActivity
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class HandleUpdatesCoroutine(
    private val updateHandler: AppUpdateHandler,
    private val activity: MainActivity,
    private val navController: NavController
) {
    suspend operator fun invoke() {
        // invoke only launches and then returns. The check runs in its own coroutine in the
        // activity's lifecycleScope, so it is cancelled with the activity, and its uncaught
        // failures go to this handler.
        val coroutineException = UpdateExceptionHandler(CoroutineExceptionHandler)
        activity.lifecycleScope.launch(coroutineException) {
            updateHandler.appUpdateManager
                .toFlow().buffer(Channel.CONFLATED, BufferOverflow.SUSPEND)
                .first().let { updateResult ->
                if (updateResult is UpdateResult.Available) {
                    when(updateResult.info.updateAvailability()) {
                        UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS -> {
                            // If an in-app update is already running, resume the update.
                            updateHandler.resumeUpdate(activity)
                        }
                        UpdateAvailability.UPDATE_AVAILABLE -> {
                            val action = NavGraphMobileNavigationDirections.actionGlobalUpdateApp()
                            navController.navigate(action)
                        }
                    }
                }
            }
        }
    }
}

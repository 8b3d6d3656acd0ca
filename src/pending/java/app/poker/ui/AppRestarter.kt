/*
 * Restarts the app by launching its main activity in a cleared new task, then ending the process.
 */
package app.poker.ui

import android.content.Context
import android.content.Intent

class AppRestarter(
    private val context: Context
) : AreaRepo {

    override fun restartApp() {
        val launch =
            context.packageManager
                .getLaunchIntentForPackage(
                    context.packageName
                )

        launch?.let { intent ->
            context.startActivity(
                android.content.Intent
                    .makeRestartActivityTask(
                        intent.component
                    )
            )
        }

        // The exit runs even without a launch intent, so in that case the process ends without
        // restarting.
        Runtime.getRuntime().exit(0)
    }
}

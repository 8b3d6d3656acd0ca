/*
 * Acts as both a fetch-complete callback and a component interceptor; neither method keeps state,
 * so each call stands alone.
 */
package app.config

import app.core.CoreServices
import app.errors.OnFetchCompleteListener
import app.errors.Task
import app.executors.ComponentContext
import app.executors.ComponentInterceptor
import app.logging.Logger
import com.google.firebase.datatransport.TransportRegistrar

/**
 * Logs the result of a remote config fetch and creates the transport components.
 */
class RemoteConfigFetchListener : OnFetchCompleteListener,
    ComponentInterceptor {
    override fun onFetchComplete(task: Task<*>) {
        val exception = task.exception
        // Logging is skipped entirely when Logger.level is zero or below; on success the message
        // includes the current config value.
        if (Logger.level > 0) {
            Logger.log(
                exception,
                if (task.isSuccessful)
                    "Remote config fetched and activated successfully: ${CoreServices.instance().config().value}"
                else
                    "Remote config fetching failed"
            )
        }
    }

    override fun createTransportComponents(context: ComponentContext): Any? {
        // Passes the same context straight to TransportRegistrar.b and returns its result
        // unchanged.
        return TransportRegistrar.b(context)
    }
}

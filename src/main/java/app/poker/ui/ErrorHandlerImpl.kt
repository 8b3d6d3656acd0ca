/*
 * Handles an uncaught error in three steps. It logs the error only when a Timber tree is planted,
 * then shows a short toast. Last, in a global coroutine, it reads the first settings.stateFlow
 * value and logs an error-shown analytics event, passing the fallback's result. A missing class
 * name becomes "unhandled_exception" and a missing mode becomes "unknown".
 */
package app.poker.ui

import android.content.Context
import android.widget.Toast
import extensions.logError
import io.brivalia.client.R
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber

class ErrorHandlerImpl(
    val context: Context,
    val reporter: app.repo.FirebaseAnalyticsTracker,
    val settings: app.repo.StickerState,
    val fallback: suspend () -> String?,
): ErrorHandler {
    override fun onError(throwable: Throwable) {
        if (Timber.treeCount > 0) {
            logError(throwable) { "Handle error: ${throwable.message}" }
        }
        Toast.makeText(context, R.string.tpd_uncaught_error, Toast.LENGTH_SHORT).show()
        // The coroutine is not tied to the caller's screen, since GlobalScope has no lifecycle.
        @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
        GlobalScope.launch {
            val mode: String? = settings.stateFlow.first()
            val event = app.repo.FirebaseAnalyticsTracker.errorShownEvent(throwable::class.simpleName ?: "unhandled_exception", mode ?: "unknown", "unhandled_exception")
            reporter.logEvent(event, fallback.invoke())
        }
    }
}

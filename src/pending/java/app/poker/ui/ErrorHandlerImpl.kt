package app.poker.ui

import android.content.Context
import android.widget.Toast
import extensions.logError
import kotlinx.coroutines.flow.first
import timber.log.Timber

class ErrorHandlerImpl(
    val context: Context,
    val reporter: app.repo.ErrorReporter,
    val settings: app.repo.SettingsRepo,
    val fallback: app.errors.ErrorContextProvider,
): ErrorHandler {
    /**
     * Logs only when the logger level is above zero, but always shows a short toast and reports
     * the error in the background.
     */
    override fun onError(throwable: Throwable) {
        if (Timber.treeCount > 0) {
            logError(throwable) { "Handle error: ${throwable.message}" }
        }
        Toast.makeText(context, app.ui.R.string.tpd_uncaught_error, Toast.LENGTH_SHORT).show()
        app.coroutines.CoroutineLauncher.launch {
            val mode: String? = settings.stickerMode.first()
            // Falls back to "unhandled_exception" for anonymous throwables and to "unknown" when
            // no mode is resolved.
            val event = app.repo.ErrorReporter.createEvent(throwable::class.simpleName ?: "unhandled_exception", mode ?: "unknown", "unhandled_exception")
            reporter.report(event, fallback.invoke())
        }
    }
}

package common

import android.util.Log
import app.poker.ui.ErrorHandler

/** Handles an error by logging it: for work whose failure nothing else sees. */
object LoggingErrorHandler : ErrorHandler {
    override fun onError(t: Throwable) {
        Log.e("LoggingErrorHandler", t.message, t)
    }
}

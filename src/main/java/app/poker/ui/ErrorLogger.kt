/*
 * Logs each reported error, but only when a Timber tree is planted; otherwise the error is
 * dropped.
 */
package app.poker.ui

import timber.log.Timber
import extensions.logError

object ErrorLogger : ErrorHandler {
    override fun onError(error: Throwable) {
        if (Timber.treeCount > 0) {
            logError(error) { "Handle error (ignore): ${error.message}" }
        }
    }
}

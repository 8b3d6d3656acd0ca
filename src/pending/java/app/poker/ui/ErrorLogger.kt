package app.poker.ui

import logging.Logger

object ErrorLogger : ErrorHandler {
    override fun onError(error: Throwable) {
        // Logging only happens when at least one logger is registered; otherwise the error is
        // silently ignored.
        if (Logger.count() > 0) {
            Logger.log(error, "Handle error (ignore): ${error.message}")
        }
    }
}

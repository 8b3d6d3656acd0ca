package app.coroutines

import app.poker.ui.ErrorHandler
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * A coroutine's uncaught failure goes to the screen's [ErrorHandler]. Written from its callers
 * (chat input, top-up, user info, notes, members, credit chips), which launch with it.
 */
fun exceptionHandler(errorHandler: ErrorHandler) =
    CoroutineExceptionHandler { _, throwable -> errorHandler.onError(throwable) }

/** The same handler, in the receiver form the user info model calls. */
fun ErrorHandler.toExceptionHandler() = exceptionHandler(this)

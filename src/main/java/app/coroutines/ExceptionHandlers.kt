package app.coroutines

import app.poker.ui.ErrorHandler
import errors.asCoroutineHandler

/**
 * A coroutine's uncaught failure goes to the screen's [ErrorHandler]. Its callers
 * (chat input, top-up, user info, notes, members, credit chips) launch with it: the handler of
 * `errors.asCoroutineHandler`, which the start chain's callers use.
 */
fun exceptionHandler(errorHandler: ErrorHandler) = errorHandler.asCoroutineHandler()

/** The same handler, in the receiver form the user info model calls. */
fun ErrorHandler.toExceptionHandler() = exceptionHandler(this)

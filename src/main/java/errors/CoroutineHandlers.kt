package errors

import app.poker.ui.ErrorHandler
import kotlinx.coroutines.CoroutineExceptionHandler

/** A coroutine context element that hands each uncaught exception to this handler. */
fun ErrorHandler.asCoroutineHandler(): CoroutineExceptionHandler = CoroutineExceptionHandler { _, t -> onError(t) }

/*
 * Coroutine context element registered under CoroutineExceptionHandler.Key. Coroutines started
 * with it send their uncaught exceptions to the wrapped ErrorHandler, and the passed coroutine
 * context is not used.
 */
package app.poker.ui;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ErrorLoggingHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final ErrorHandler errorReporter;

    public ErrorLoggingHandler(ErrorHandler errorReporter) {
        super(CoroutineExceptionHandler.Key);
        this.errorReporter = errorReporter;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
        this.errorReporter.onError(exception);
    }
}

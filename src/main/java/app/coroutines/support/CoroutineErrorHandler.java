/*
 * Coroutine context element that acts as an exception handler registered under whatever key its
 * creator passes in; it keeps no state and its handler body is empty.
 */
package app.coroutines.support;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class CoroutineErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    public CoroutineErrorHandler(CoroutineContext.Key<?> key) {
        super(key);
    }

    // Uncaught exceptions are ignored.
    @Override
    public final void handleException(CoroutineContext context, Throwable exception) { }
}

/*
 * Presents a PipelineContext whose first value, settings, coroutine context, router and session
 * all come from the wrapped delegate on each call, so it reflects whatever the delegate returns at
 * that moment.
 */
package app.scope;

import kotlin.coroutines.CoroutineContext;

import app.pipeline.PipelineContext;
import routing.FirstValue;
import routing.Router;
import routing.Settings;
import app.coroutines.support.AttributeMap;

public final class DelegatingScope implements PipelineContext {
    public final PipelineContext delegate;

    public DelegatingScope(ScopeWrapper delegateScope,
                           PipelineContext delegate) {
        // A null delegate makes every getter throw NullPointerException.
        this.delegate = delegate;
    }

    @Override
    public final FirstValue getFirst() {
        return delegate.getFirst();
    }

    @Override
    public final Settings getSettings() {
        return delegate.getSettings();
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return delegate.getCoroutineContext();
    }

    @Override
    public final Router getRouter() {
        return delegate.getRouter();
    }

    @Override
    public final AttributeMap getSession() {
        return delegate.getSession();
    }
}

/*
 * Interceptor that TracingComponentWrapper builds with the component's value as traceName, so each
 * factory call appears as a named android.os.Trace section.
 */
package tracing;

import components.Component;
import app.executors.ComponentContext;
import app.executors.ComponentInterceptor;

import android.os.Trace;

/**
 * Runs a component's factory inside a trace section named after the component.
 */
public final class TracedComponentInvoker implements ComponentInterceptor {
    public final String traceName;
    public final Component delegate;

    public TracedComponentInvoker(String traceName, Component delegate) {
        this.traceName = traceName;
        this.delegate = delegate;
    }

    @Override
    public final Object runTraced(ComponentContext context) {
        try {
            Trace.beginSection(traceName);
            return delegate.factory.runTraced(context);
        } finally {
            // Placed in finally, so the section closes even when the factory throws.
            Trace.endSection();
        }
    }
}

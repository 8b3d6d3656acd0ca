/*
 * Component interceptor that hands the component context to TransportRegistrar's static a and
 * returns its result unchanged.
 */
package app.transport;

import app.executors.ComponentContext;
import app.executors.ComponentInterceptor;

import com.google.firebase.datatransport.TransportRegistrar;

public final class TransportRegistrarComponent implements ComponentInterceptor {
    @Override
    public final Object getComponents(ComponentContext componentParent) {
        return TransportRegistrar.a(componentParent);
    }
}

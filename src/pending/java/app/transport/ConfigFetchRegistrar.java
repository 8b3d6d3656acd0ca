/*
 * Serves as both a component interceptor and a task fetcher. fetch casts its argument to
 * ConfigFetchHandler.a_2 and returns what m_2.e gives for null, and getComponents passes the
 * context to TransportRegistrar's static c.
 */
package app.transport;

import X4.j_2;
import X4.m_2;

import app.errors.TaskFetcher;

import app.executors.ComponentContext;
import app.executors.ComponentInterceptor;

import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

public final class ConfigFetchRegistrar implements ComponentInterceptor, TaskFetcher {
    @Override
    public j_2 fetch(Object o) {
        ConfigFetchHandler.a_2 lastFetches2 = (ConfigFetchHandler.a_2) o;
        return m_2.e(null);
    }

    @Override
    public Object getComponents(ComponentContext componentParent) {
        return TransportRegistrar.c(componentParent);
    }
}

/*
 * Two static constants set once at class load: an H7.a_2 labelled "EngineCapabilities", typed to a
 * map from EngineCapability to value, and the default set built from M_2.d.
 */
package app.client;

import Ba.O_2;

import java.util.Map;
import java.util.Set;

import m7.M_2;

public final class EngineCapabilities {
    public static final H7.a_2<Map<EngineCapability<?>, Object>> CAPABILITIES_KEY = new H7.a_2<>("EngineCapabilities");
    public static final Set<M_2.a_2> DEFAULT_CAPABILITIES;

    static {
        M_2.a_2 capability = M_2.d;
        Set<M_2.a_2> defaultCapabilities = O_2.h(capability);
        DEFAULT_CAPABILITIES = defaultCapabilities;
    }
}

/*
 * Returns a new list in the registrar's order. A component with a non-null value is replaced by a
 * copy that keeps value, key, deferredKey, valueType, flags and transformFlags, with a
 * TracedComponentInvoker as its factory.
 */
package tracing;

import components.Component;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.List;

public final class TracingComponentWrapper {

    // Named components get their factory wrapped so creation is traced; others pass through unchanged.
    public final List<Component<?>> wrapComponents(ComponentRegistrar registrar) {
        List<Component<?>> result = new ArrayList<>();
        for (Component<?> input : registrar.getComponents()) {
            Component<?> component = input;
            if (input.value != null) {
                // The invoker keeps the original component and calls that component's factory
                // inside the trace section.
                component = new Component<>(
                        input.value,
                        input.key,
                        input.deferredKey,
                        input.valueType,
                        input.flags,
                        new TracedComponentInvoker(input.value, input),
                        input.transformFlags);
            }
            // One entry per registrar component, so both count and order are kept.
            result.add(component);
        }
        return result;
    }
}

/*
 * Defers view-model creation into a no-argument function: each invoke passes the same two stored
 * strings, in order, to the factory's creator and returns whatever it builds.
 */
package app.request;

import kotlin.jvm.functions.Function0;

public final class DataRequestInvoker implements Function0 {
    public final DataRequestFactory factory;
    public final String first;
    public final String second;

    public DataRequestInvoker(DataRequestFactory factory, String first, String second) {
        this.factory = factory;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        return factory.creator.create(first, second);
    }
}

/*
 * A Function0 whose invoke never returns a value: each call throws IllegalStateException reporting
 * that LocalLifecycleOwner is absent.
 */
package lifecycle;

import kotlin.jvm.functions.Function0;

public final class MissingLifecycleOwner implements Function0 {
    @Override
    public final Object invoke() {
        throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
    }
}

/*
 * Accumulates transition settings in a TransitionState.Builder. The constructor seeds it with
 * empty Bits and an empty view list. applyType runs a caller block against a TransitionScope for a
 * chosen type, then keeps the scope's builder as the new state.
 */
package app.transition;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class TransitionBuilder {

    @NotNull
    public TransitionState.Builder builder;

    public TransitionBuilder() {
        TransitionState.Builder newBuilder = new TransitionState.Builder();
        newBuilder.primary = new Bits();
        newBuilder.secondary = new Bits();
        newBuilder.views = new ArrayList<>();
        builder = newBuilder;
    }

    // Bits 2 and 4 of defaultMask reset the matching flag to false; the flags form the type mask (2 and 1).
    public static void applyType(TransitionBuilder transitionBuilder, boolean firstType, boolean secondType, Function1 block, int defaultMask) {
        boolean useFirst = firstType;
        boolean useSecond = secondType;
        boolean valid = true;
        if ((defaultMask & 2) != 0) {
            useFirst = false;
        }
        if ((defaultMask & 4) != 0) {
            useSecond = false;
        }
        transitionBuilder.getClass();
        int type = (useFirst ? 2 : 0) | (useSecond ? 1 : 0);
        // Example: firstType and secondType both true with defaultMask 2 gives type 1. Both false,
        // or defaultMask 6, gives 0 and throws.
        if (type == 0) {
            valid = false;
        }
        if (!valid) {
            throw new IllegalArgumentException("A type is required".toString());
        }
        TransitionScope transitionScope = new TransitionScope(type, transitionBuilder.builder);
        block.invoke(transitionScope);
        // Taking the builder back from the scope keeps whatever the block replaced it with, so
        // later calls build on that.
        transitionBuilder.builder = transitionScope.builder;
    }
}

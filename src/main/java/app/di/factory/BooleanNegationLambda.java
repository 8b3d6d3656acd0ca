/*
 * Kotlin one-argument function that casts its argument to Boolean and returns the negation.
 */
package app.di.factory;

import kotlin.jvm.functions.Function1;

public final class BooleanNegationLambda implements Function1 {
    public BooleanNegationLambda() {
    }

    @Override
    public final Object invoke(Object obj) {
        return !((Boolean) obj).booleanValue();
    }
}

/*
 * Function0 whose invoke returns the classifier of the list's first element, cast to
 * KotlinTypeRef; an empty list makes get(0) throw.
 */
package app.annotations2;

import functions.Function0;

import types.KotlinTypeRef;

import java.util.List;

public final class FirstValueSupplier implements Function0 {
    public final List values;

    public FirstValueSupplier(List values) {
        this.values = values;
    }

    @Override
    public final Object invoke() {
        return ((KotlinTypeRef) values.get(0)).getClassifier();
    }
}

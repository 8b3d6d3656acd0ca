/*
 * Builds a message naming a CombinationType that could not be converted; the text is produced only
 * when invoke runs, using the value's toString.
 */
package app.poker.ui;

import welbebex.CombinationType;

import kotlin.jvm.functions.Function0;

public final class CombinationErrorMessage  implements Function0 {
    public final CombinationType input;

    public CombinationErrorMessage(CombinationType input) {
        this.input = input;
    }

    @Override
    public final Object invoke() {
        return "Couldn't convert combination : " + this.input;
    }
}

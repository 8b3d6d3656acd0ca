package ui.ratetable;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

// kind 0 narrows a Double to a float; any other kind consumes a Boolean and returns Unit.
public final class RateTableMapper implements Function1 {
    public final int kind;

    public RateTableMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                // A value that is not a Double throws ClassCastException. Doubles beyond float
                // range become float infinity.
                return (float) ((Double) value).doubleValue();
            default:
                ((Boolean) value).booleanValue();
                return Unit.INSTANCE;
        }
    }
}

/*
 * Function0 returning a fixed value chosen by kind: Unit.a for 0, and M.DefaultValueHolder.DEFAULT
 * for any other value.
 */
package app.cashier;

import Aa.Unit;

import Na.Function0;

public final class ConstantSupplier implements Function0 {
    public final int kind;

    public ConstantSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return Unit.a;
            default:
                return M.DefaultValueHolder.DEFAULT;
        }
    }
}

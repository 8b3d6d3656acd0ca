/*
 * Stores the inputs of a TableSummaryKt.ItemCountText call and repeats that call when invoked with
 * a Composer.
 */
package app.obralor;

import Aa.Unit;
import androidx.compose.runtime.Composer;

public final class FlagsWrapper implements Na.Function2 {
    public final boolean enabled;
    public final int value1;
    public final int value2;
    public final int changed;

    /**
     * enabled comes last in this constructor but first in the ItemCountText call, so callers must
     * follow this order, not the call's order.
     */
    public FlagsWrapper(int value1, int value2, int changed, boolean enabled) {
        this.enabled = enabled;
        this.value1 = value1;
        this.value2 = value2;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int unused = ((Integer) changedArg).intValue();
        // Stored bits with bit 0 set, for example 8 becoming 9, pass through I0.a_2.d.
        int updated = I0.a_2.d(changed | 1);
        int v1 = value1;
        int v2 = value2;
        TableSummaryKt.ItemCountText(enabled, v1, v2, composer, updated);
        return Unit.INSTANCE;
    }
}

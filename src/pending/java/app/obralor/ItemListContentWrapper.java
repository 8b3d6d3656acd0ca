/*
 * Captures a modifier and a raw List for TableSummaryKt.SummaryTable and calls it again with the
 * Composer given to invoke.
 */
package app.obralor;

import Aa.Unit;
import Y.Modifier;
import androidx.compose.runtime.Composer;
import java.util.List;

public final class ItemListContentWrapper implements Na.Function2 {
    public final Modifier modifier;
    /**
     * Raw List, kept by reference and forwarded as is.
     */
    public final List items;
    public final int changed;

    public ItemListContentWrapper(Modifier modifier, List items, int changed) {
        this.modifier = modifier;
        this.items = items;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int unused = ((Integer) changedArg).intValue();
        // Stored bits with bit 0 set go through I0.a_2.d.
        int updated = I0.a_2.d(changed | 1);
        TableSummaryKt.SummaryTable(modifier, items, composer, updated);
        return Unit.INSTANCE;
    }
}

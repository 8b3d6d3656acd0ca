/*
 * Zero-argument callback that binds one StatType to a selection callback; invoking it passes the
 * stored stat to that callback and returns Unit.
 */
package dashboard;

import io.brivalia.client.ui.widget.compose.StatType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StatClickAction implements Function0 {
    public final StatType statType;
    public final Function1<? super StatType, Unit> onSelect;

    /**
     * Takes the callback first and the stat second.
     */
    public StatClickAction(Function1<? super StatType, Unit> block, StatType stat) {
        onSelect = block;
        statType = stat;
    }

    @Override
    public final Object invoke() {
        onSelect.invoke(this.statType);
        return Unit.INSTANCE;
    }
}

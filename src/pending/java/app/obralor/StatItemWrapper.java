/*
 * Captures ten values for StatRow.statRow (a modifier, a StatType, an int value, label and unit
 * strings, an icon resource int, two flags and a click callback) and calls statRow again with them
 * when invoked with a Composer. They are forwarded in constructor order, so highlighted and
 * selected must not be swapped by callers.
 */
package app.obralor;

import Aa.Unit;
import Y.Modifier;
import androidx.compose.runtime.Composer;
import io.brivalia.client.ui.widget.compose.StatType;

public final class StatItemWrapper implements Na.Function2 {
    public final Modifier modifier;
    public final StatType statType;
    public final int value;
    public final String label;
    public final String unit;
    public final int iconRes;
    public final boolean highlighted;
    public final boolean selected;
    public final Na.Function0 onClick;
    /**
     * Change bits for statRow; invoke sets bit 0 and passes them through I0.a_2.d.
     */
    public final int changed;

    public StatItemWrapper(
            Modifier modifier, StatType statType, int value, String label, String unit,
            int iconRes, boolean highlighted, boolean selected, Na.Function0 onClick, int changed
    ) {
        this.modifier = modifier;
        this.statType = statType;
        this.value = value;
        this.label = label;
        this.unit = unit;
        this.iconRes = iconRes;
        this.highlighted = highlighted;
        this.selected = selected;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int unused = ((Integer) changedArg).intValue();
        // Example: a stored changed of 10 enters I0.a_2.d as 11.
        int updated = I0.a_2.d(changed | 1);
        StatRow.statRow(modifier, statType, value, label, unit, iconRes, highlighted, selected, onClick, composer, updated);
        return Unit.INSTANCE;
    }
}

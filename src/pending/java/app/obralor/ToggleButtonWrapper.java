/*
 * Replays DateFilterPanel.DateChip with a stored text, flag and click callback on the Composer
 * passed to invoke, returning Unit.INSTANCE.
 */
package app.obralor;

import Aa.Unit;
import androidx.compose.runtime.Composer;

public final class ToggleButtonWrapper implements Na.Function2 {
    public final String text;
    public final boolean enabled;
    public final Na.Function0 onClick;
    public final int changed;

    public ToggleButtonWrapper(String text, boolean enabled, Na.Function0 onClick, int changed) {
        this.text = text;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int unused = ((Integer) changedArg).intValue();
        // Stored bits with bit 0 set, for example 6 becoming 7, pass through I0.a_2.d; changedArg
        // is not used.
        int updated = I0.a_2.d(changed | 1);
        DateFilterPanel.DateChip(text, enabled, onClick, composer, updated);
        return Unit.INSTANCE;
    }
}

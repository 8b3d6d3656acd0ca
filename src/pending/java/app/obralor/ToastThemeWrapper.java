/*
 * Replays PanelBackground.panelBackground with a stored modifier and T0_2 theme on the Composer
 * passed to invoke.
 */
package app.obralor;

import Aa.Unit;
import Y.Modifier;
import androidx.compose.runtime.Composer;
import e0.T0_2;

public final class ToastThemeWrapper implements Na.Function2 {
    public final Modifier modifier;
    public final T0_2 theme;
    public final int changed;

    public ToastThemeWrapper(Modifier modifier, T0_2 theme, int changed) {
        this.modifier = modifier;
        this.theme = theme;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int unused = ((Integer) changedArg).intValue();
        // Bit 0 is set on the stored changed, for example 2 becomes 3, before I0.a_2.d.
        int updated = I0.a_2.d(changed | 1);
        PanelBackground.panelBackground(modifier, theme, composer, updated);
        return Unit.INSTANCE;
    }
}

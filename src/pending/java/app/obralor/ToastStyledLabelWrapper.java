/*
 * Holds the style int, label, subtitle and callback of an ActionButtonPanel.actionButton call and
 * repeats it with the Composer given to invoke.
 */
package app.obralor;

import Aa.Unit;
import androidx.compose.runtime.Composer;

public final class ToastStyledLabelWrapper implements Na.Function2 {
    public final int style;
    public final String label;
    public final String subtitle;
    public final Na.Function0 onClick;
    public final int changed;

    public ToastStyledLabelWrapper(int style, String label, String subtitle, Na.Function0 onClick, int changed) {
        this.style = style;
        this.label = label;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int unused = ((Integer) changedArg).intValue();
        // Example: a stored changed of 0 becomes 1, then passes through I0.a_2.d.
        int updated = I0.a_2.d(changed | 1);
        ActionButtonPanel.actionButton(style, label, subtitle, onClick, composer, updated);
        return Unit.INSTANCE;
    }
}

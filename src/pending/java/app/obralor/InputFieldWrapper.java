/*
 * Holds the inputs of StatusItem.StatusItemContent (two strings, a flag, a modifier and a packed
 * text colour) and replays them on the Composer passed to invoke.
 */
package app.obralor;

import Aa.Unit;
import Y.Modifier;
import androidx.compose.runtime.Composer;

public final class InputFieldWrapper implements Na.Function2 {
    public final String text;
    public final String hint;
    public final boolean enabled;
    public final Modifier modifier;
    public final long textColor;
    public final int changed;
    /**
     * Passed unchanged after the adjusted change bits as the final argument.
     */
    public final int flags;

    public InputFieldWrapper(
            String text, String hint, boolean enabled,
            Modifier modifier, long textColor, int changed, int flags
    ) {
        this.text = text;
        this.hint = hint;
        this.enabled = enabled;
        this.modifier = modifier;
        this.textColor = textColor;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int unused = ((Integer) changedArg).intValue();
        // Bit 0 is set on the stored changed, for example 0 becomes 1, before I0.a_2.d.
        int updated = I0.a_2.d(changed | 1);
        StatusItem.StatusItemContent(text, hint, enabled, modifier, textColor, composer, updated, flags);
        return Unit.INSTANCE;
    }
}

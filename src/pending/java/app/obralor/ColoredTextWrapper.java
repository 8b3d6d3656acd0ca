/*
 * Replays a call to TextComposables.StyledText with the stored text, modifier, packed colour and
 * L0.g_2 style. invoke casts its first argument to Composer and returns Unit.INSTANCE once the
 * call is made.
 */
package app.obralor;

import Aa.Unit;
import Y.Modifier;
import androidx.compose.runtime.Composer;

public final class ColoredTextWrapper implements Na.Function2 {
    public final String text;
    public final Modifier modifier;
    public final long color;
    public final L0.g_2 textStyle;
    public final int changed;

    public ColoredTextWrapper(String text, Modifier modifier, long color, L0.g_2 textStyle, int changed) {
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.textStyle = textStyle;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int unused = ((Integer) changedArg).intValue();
        // Bit 0 is set on the stored bits, for example 2 becomes 3, before I0.a_2.d; changedArg
        // plays no part in the result.
        int updated = I0.a_2.d(changed | 1);
        long c = color;
        L0.g_2 style = textStyle;
        TextComposables.StyledText(text, modifier, c, style, composer, updated);
        return Unit.INSTANCE;
    }
}

/*
 * Stores the arguments of a TextComposables.PlainText call and repeats it when invoked with a
 * Composer. Unlike most callers of I0.a_2.d here, it treats the second change word as the adjusted
 * one.
 */
package app.obralor;

import Aa.Unit;
import Y.Modifier;
import androidx.compose.runtime.Composer;

public final class GradientTextWrapper implements Na.Function2 {
    public final String text;
    public final Modifier modifier;
    public final long color1;
    public final long color2;
    public final long color3;
    public final int changed;
    public final int changed2;

    public GradientTextWrapper(
            String text, Modifier modifier,
            long color1, long color2, long color3,
            int changed, int changed2
    ) {
        this.text = text;
        this.modifier = modifier;
        this.color1 = color1;
        this.color2 = color2;
        this.color3 = color3;
        this.changed = changed;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int unused = ((Integer) changedArg).intValue();
        // changed2, not changed, gets bit 0 and I0.a_2.d; for example changed2 = 2 goes in as 3.
        int updated = I0.a_2.d(changed2 | 1);
        long c3 = color3;
        // changed is forwarded untouched as an ordinary argument before the Composer, not as
        // change bits after it.
        int flags = changed;
        TextComposables.PlainText(text, modifier, color1, color2, c3, flags, composer, updated);
        return Unit.INSTANCE;
    }
}

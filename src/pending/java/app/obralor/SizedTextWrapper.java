/*
 * Replays TextComposables.SizedText on the given Composer with stored text, modifier, two colours,
 * style and four int words. The ints are reordered on the way: two go before the Composer and two
 * after it.
 */
package app.obralor;

import Aa.Unit;
import Y.Modifier;
import androidx.compose.runtime.Composer;

public final class SizedTextWrapper implements Na.Function2 {
    public final String text;
    public final Modifier modifier;
    public final long color1;
    public final long color2;
    public final L0.g_2 textStyle;
    public final int changed;
    public final int changed2;
    public final int changed3;
    public final int changed4;

    public SizedTextWrapper(
            String text, Modifier modifier,
            long color1, long color2, L0.g_2 textStyle,
            int changed, int changed2, int changed3, int changed4
    ) {
        this.text = text;
        this.modifier = modifier;
        this.color1 = color1;
        this.color2 = color2;
        this.textStyle = textStyle;
        this.changed = changed;
        this.changed2 = changed2;
        this.changed3 = changed3;
        this.changed4 = changed4;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int unused = ((Integer) changedArg).intValue();
        // changed3 is the word that gets bit 0 and I0.a_2.d, for example 2 becomes 3; changed4
        // follows it raw.
        int flags2 = I0.a_2.d(changed3 | 1);
        int flags3 = changed2;
        int flags4 = changed4;
        // changed and changed2 are forwarded as ordinary arguments ahead of the Composer, in that
        // order.
        TextComposables.SizedText(
                text, modifier, color1, color2, textStyle,
                changed, flags3, composer, flags2, flags4
        );
        return Unit.INSTANCE;
    }
}

/*
 * Captures every argument of TextComposables.TextWithEndIcon: text, an optional count, modifier,
 * font weight, four packed colours, alpha, style, two int options, a flag and three change-bit
 * words. invoke replays the call on the given Composer. Only the three change-bit words are
 * altered before forwarding; all other fields pass through unchanged and in constructor order.
 */
package app.obralor;

import Aa.Unit;
import Y.Modifier;
import androidx.compose.runtime.Composer;

public final class FontTextWrapper implements Na.Function2 {
    public final String text;
    /**
     * Boxed, so it can hold null; it is forwarded without any check.
     */
    public final Integer count;
    public final Modifier modifier;
    public final F0.G_2 fontWeight;
    public final long color;
    public final float alpha;
    public final long shadowColor;
    public final long color2;
    public final long color3;
    public final long color4;
    public final L0.g_2 textStyle;
    public final int flags;
    public final int flags2;
    public final boolean enabled;
    public final int changed;
    public final int changed2;
    /**
     * Third change-bit word, forwarded exactly as stored.
     */
    public final int changed3;

    public FontTextWrapper(
            String text, Integer count, Modifier modifier, F0.G_2 fontWeight,
            long color, float alpha, long shadowColor,
            long color2, long color3, long color4,
            L0.g_2 textStyle, int flags, int flags2, boolean enabled,
            int changed, int changed2, int changed3
    ) {
        this.text = text;
        this.count = count;
        this.modifier = modifier;
        this.fontWeight = fontWeight;
        this.color = color;
        this.alpha = alpha;
        this.shadowColor = shadowColor;
        this.color2 = color2;
        this.color3 = color3;
        this.color4 = color4;
        this.textStyle = textStyle;
        this.flags = flags;
        this.flags2 = flags2;
        this.enabled = enabled;
        this.changed = changed;
        this.changed2 = changed2;
        this.changed3 = changed3;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int unused = ((Integer) changedArg).intValue();
        // Only the first word gets bit 0 set before I0.a_2.d; changed2 goes through I0.a_2.d
        // unchanged, for example 4 stays 4 on the way in, while a changed of 4 enters as 5.
        int flags1 = I0.a_2.d(changed | 1);
        int flags2 = I0.a_2.d(changed2);
        boolean flag = enabled;
        int flags3 = changed3;
        // The locals flags1 and flags2 are change bits; this.flags and this.flags2 are the stored
        // option fields, and the this. qualifier keeps them from being confused with the local
        // flags2.
        TextComposables.TextWithEndIcon(
                text, count, modifier, fontWeight, color, alpha, shadowColor,
                color2, color3, color4, textStyle, this.flags, this.flags2,
                flag, composer, flags1, flags2, flags3
        );
        return Unit.INSTANCE;
    }
}

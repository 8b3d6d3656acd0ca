/*
 * Replays TextComposables.ClickableText with the stored text, modifier, two packed colours, style,
 * options, flag, duration, count and a one-argument content function. invoke casts its first
 * argument to Composer, forwards everything in constructor order and appends two change-bit words
 * after the Composer.
 */
package app.obralor;

import Aa.Unit;
import Y.Modifier;
import androidx.compose.runtime.Composer;

public final class FramedTextWrapper implements Na.Function2 {
    public final String text;
    public final Modifier modifier;
    public final long color1;
    public final long color2;
    public final L0.g_2 textStyle;
    public final int flags;
    public final boolean enabled;
    public final long duration;
    public final int count;
    public final Na.Function1 content;
    /**
     * First change-bit word; invoke sets bit 0 and runs it through I0.a_2.d.
     */
    public final int changed;
    /**
     * Second change-bit word, forwarded unchanged as the last argument.
     */
    public final int changed2;

    public FramedTextWrapper(
            String text, Modifier modifier,
            long color1, long color2, L0.g_2 textStyle,
            int flags, boolean enabled, long duration, int count,
            Na.Function1 content, int changed, int changed2
    ) {
        this.text = text;
        this.modifier = modifier;
        this.color1 = color1;
        this.color2 = color2;
        this.textStyle = textStyle;
        this.flags = flags;
        this.enabled = enabled;
        this.duration = duration;
        this.count = count;
        this.content = content;
        this.changed = changed;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int unused = ((Integer) changedArg).intValue();
        int updated = I0.a_2.d(changed | 1);
        Na.Function1 fn = content;
        // This local flags holds changed2; the stored option field is read below as this.flags, so
        // the two values stay separate.
        int flags = changed2;
        TextComposables.ClickableText(
                text, modifier, color1, color2, textStyle, this.flags,
                enabled, duration, count, fn, composer, updated, flags
        );
        return Unit.INSTANCE;
    }
}

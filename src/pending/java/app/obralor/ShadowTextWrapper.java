/*
 * Stores the arguments of TextComposables.OutlinedText, including two packed colours, a style, two
 * option ints, a flag and a long, and replays the call on the Composer given to invoke. Two
 * change-bit words follow the Composer in the forwarded call.
 */
package app.obralor;

import Aa.Unit;
import Y.Modifier;
import androidx.compose.runtime.Composer;

public final class ShadowTextWrapper implements Na.Function2 {
    public final String text;
    public final Modifier modifier;
    public final long color1;
    public final long color2;
    public final L0.g_2 textStyle;
    public final int flags;
    public final int flags2;
    public final boolean enabled;
    public final long shadowRadius;
    public final int changed;
    /**
     * Second change-bit word, forwarded raw as the last argument.
     */
    public final int changed2;

    public ShadowTextWrapper(
            String text, Modifier modifier,
            long color1, long color2, L0.g_2 textStyle,
            int flags, int flags2, boolean enabled, long shadowRadius,
            int changed, int changed2
    ) {
        this.text = text;
        this.modifier = modifier;
        this.color1 = color1;
        this.color2 = color2;
        this.textStyle = textStyle;
        this.flags = flags;
        this.flags2 = flags2;
        this.enabled = enabled;
        this.shadowRadius = shadowRadius;
        this.changed = changed;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int unused = ((Integer) changedArg).intValue();
        // Only changed is adjusted: bit 0 is set, for example 4 becomes 5, then it passes through
        // I0.a_2.d.
        int updated = I0.a_2.d(changed | 1);
        long radius = shadowRadius;
        // The local flags is changed2; the stored option ints go as this.flags and flags2, before
        // the Composer.
        int flags = changed2;
        TextComposables.OutlinedText(
                text, modifier, color1, color2, textStyle,
                this.flags, flags2, enabled, radius, composer, updated, flags
        );
        return Unit.INSTANCE;
    }
}

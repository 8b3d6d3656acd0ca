/*
 * Stores the arguments of TextComposables.EllipsizedText (text, modifier, two packed colours, a
 * style, a flag, two int sizes and an L0.h shape) and replays that call with the Composer passed
 * to invoke. Two change-bit words follow the Composer, and only the first is adjusted.
 */
package app.obralor;

import Aa.Unit;
import Y.Modifier;
import androidx.compose.runtime.Composer;

public final class StyledButtonWrapper implements Na.Function2 {
    public final String text;
    public final Modifier modifier;
    public final long containerColor;
    public final long contentColor;
    public final L0.g_2 textStyle;
    public final boolean enabled;
    public final int minWidth;
    /**
     * minWidth and minHeight are forwarded as plain ints in this order, right before the shape.
     */
    public final int minHeight;
    public final L0.h shape;
    public final int changed;
    public final int changed2;

    public StyledButtonWrapper(
            String text, Modifier modifier, long containerColor, long contentColor,
            L0.g_2 textStyle, boolean enabled, int minWidth, int minHeight,
            L0.h shape, int changed, int changed2
    ) {
        this.text = text;
        this.modifier = modifier;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.textStyle = textStyle;
        this.enabled = enabled;
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.shape = shape;
        this.changed = changed;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int unused = ((Integer) changedArg).intValue();
        // Bit 0 is set on changed, for example 6 becomes 7, before I0.a_2.d; changed2 is passed as
        // stored.
        int updated = I0.a_2.d(changed | 1);
        L0.h btnShape = shape;
        int flags = changed2;
        TextComposables.EllipsizedText(
                text, modifier, containerColor, contentColor, textStyle,
                enabled, minWidth, minHeight, btnShape, composer, updated, flags
        );
        return Unit.INSTANCE;
    }
}

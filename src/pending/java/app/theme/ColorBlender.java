/*
 * Reads a flag, three ints and the screen density from the context once. blend uses them to turn a
 * colour and a level into a new colour; the input's alpha is read first and passed to the last
 * step.
 */
package app.theme;

import Cc.f_2;

import android.content.Context;
import android.graphics.Color;

import e1.c_2;

import r5.b_2;

public final class ColorBlender {
    /**
     * Math.round of 5.1000000000000005 gives 5.
     */
    public static final int ROUNDED_LIMIT = (int) Math.round(5.1000000000000005d);
    public final boolean enabled;
    public final int baseColor;
    public final int overlayColor;
    public final int accentColor;
    public final float density;

    public ColorBlender(Context context) {
        boolean enabled = b_2.b(context, 2130903488, false);
        int baseColor = f_2.b(context, 2130903487, 0);
        int accentColor = f_2.b(context, 2130903486, 0);
        int darkColor = f_2.b(context, 2130903356, 0);
        float density = context.getResources().getDisplayMetrics().density;
        this.enabled = enabled;
        this.baseColor = baseColor;
        this.overlayColor = accentColor;
        this.accentColor = darkColor;
        this.density = density;
    }

    public final int blend(int color, float level) {
        float ratio;
        // A zero or negative density or level gives a ratio of 0, which also skips the overlay
        // step below.
        if (this.density <= 0.0f || level <= 0.0f) {
            ratio = 0.0f;
        } else {
            // Example: with density 2 and level 2, log1p(1) is about 0.693; times 4.5 plus 2 gives
            // about 5.12, so the ratio is about 0.0512. The ratio never exceeds 1.
            float scaled = (float) Math.log1p(level / this.density) * 4.5f + 2.0f;
            ratio = Math.min(scaled / 100.0f, 1.0f);
        }
        int alpha = Color.alpha(color);
        int opaque = c_2.d(color, 255);
        int result = f_2.f(ratio, opaque, this.baseColor);
        if (ratio > 0.0f && this.overlayColor != 0) {
            int overlay = c_2.d(this.overlayColor, ROUNDED_LIMIT);
            result = c_2.b(overlay, result);
        }
        return c_2.d(result, alpha);
    }
}

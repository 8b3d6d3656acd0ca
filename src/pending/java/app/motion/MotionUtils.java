package app.motion;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import I1.FastOutLinearInInterpolator;
import I1.FastOutSlowInInterpolator;
import I1.LinearOutSlowInInterpolator;

import i.FloatMath;

/**
 * Utility class for motion-related calculations and constants.
 */
public final class MotionUtils {
    public static final LinearInterpolator linearInterpolator;
    public static final FastOutSlowInInterpolator fastOutSlowInInterpolator;
    public static final FastOutLinearInInterpolator fastOutLinearInInterpolator;
    public static final LinearOutSlowInInterpolator linearOutSlowInInterpolator;
    public static final DecelerateInterpolator decelerateInterpolator;

    /**
     * Linearly interpolates between from and to by the fraction value. The fraction value will
     * not be clamped between from and to so the resulting float may fall outside the from/to range.
     */
    public static float lerp(float from, float to, float fraction) {
        // The arguments go to FloatMath.interpolate in the order to, from, fraction, from; keep
        // that order when editing.
        return FloatMath.interpolate(to, from, fraction, from);
    }

    /**
     * Linearly interpolates between from and to by the fraction in progress. The resulting float
     * will be clamped between from and to.
     */
    public static float interpolateClamped(float from, float to, float startFraction, float endFraction, float inProgress) {
        // The bounds checks come first so a zero-width span never reaches the division.
        if (inProgress <= startFraction) {
            return from;
        }

        if (inProgress >= endFraction) {
            return to;
        }

        // Dividing by the span maps inProgress into 0..1; with start 0.2, end 0.6 and progress 0.4
        // the fraction is 0.5.
        return lerp(from, to, (inProgress - startFraction) / (endFraction - startFraction));
    }

    /**
     * Linearly interpolates between from and to by the fraction value. The fraction value will
     * not be clamped between from and to so the resulting float may fall outside the from/to range.
     */
    public static int lerpInt(float fraction, int from, int to) {
        // Rounds only the offset before adding from; fraction 0.5 from 10 to 13 gives round(1.5) +
        // 10 = 12.
        return Math.round(fraction * (to - from)) + from;
    }

    static {
        linearInterpolator = new LinearInterpolator();
        fastOutSlowInInterpolator = new FastOutSlowInInterpolator();
        fastOutLinearInInterpolator = new FastOutLinearInInterpolator();
        // This interpolator is built with the LinearOutSlowInInterpolator.c argument, unlike the
        // others, which use no-argument constructors.
        linearOutSlowInInterpolator = new LinearOutSlowInInterpolator(LinearOutSlowInInterpolator.c);
        decelerateInterpolator = new DecelerateInterpolator();
    }
}

/*
 * Numeric helpers: an integer step alignment, a fast float cube root, and ordinal suffix
 * formatting chosen by the current locale's language.
 */
package app.util.numeric;

import androidx.core.content.ContextCompat;

import app.util.PercentFormatter;

import app.extensions.LocaleProvider;

public final class NumericUtils {
    public static ContextCompat cache;

    // Aligns end down (or up for a negative step) to the last value reachable from start by step.
    public static final int clampToStep(int start, int end, int step) {
        // Example for a positive step: start 0, end 10, step 3 gives endRem 1, startRem 0, diff 1,
        // so end becomes 9, the last of 0, 3, 6, 9. If start is not below end, end is returned
        // unchanged.
        if (step > 0) {
            if (start < end) {
                int endMod = end % step;
                int endRem = endMod < 0 ? endMod + step : endMod;
                int startMod = start % step;
                int diff = (endRem - (startMod < 0 ? startMod + step : startMod)) % step;
                // Remainders are shifted into 0..step-1 first, because Java % keeps the sign of
                // the dividend.
                end -= diff < 0 ? diff + step : diff;
            }
        } else {
            if (step >= 0) {
                throw new IllegalArgumentException("Step is zero.");
            }
            // Example for a negative step: start 10, end 0, step -3 gives startRem 1, endRem 0,
            // diff 1, so end becomes 1, the last of 10, 7, 4, 1.
            if (start > end) {
                int absStep = -step;
                int startMod = start % absStep;
                int startRem = startMod < 0 ? startMod + absStep : startMod;
                int endMod = end % absStep;
                int diff = (startRem - (endMod < 0 ? endMod + absStep : endMod)) % absStep;
                end += diff < 0 ? diff + absStep : diff;
            }
        }
        return end;
    }

    // Approximate cube root: bit-level initial guess refined by two Newton steps.
    public static final float cubeRoot(float $this$cubeRoot) {
        float intBitsToFloat = Float.intBitsToFloat((int) ((Float.floatToRawIntBits($this$cubeRoot) & 0x1ffffffffL) / 3) + 709952852);
        float x1 = intBitsToFloat;
        // Each refinement computes x - (x - a/x²)/3, which is Newton's step for x³ = a.
        float newX1 = intBitsToFloat - ((x1 - ($this$cubeRoot / (x1 * x1))) * (1.0f / 3));
        float x2 = newX1;
        return newX1 - ((x2 - ($this$cubeRoot / (x2 * x2))) * (1.0f / 3));
    }

    public static final String localeOrdinalSuffix(int $this$localeOrdinalSuffix) {
        // A null language, or any language other than en, pt or ru, falls back to the English
        // rules.
        String language = LocaleProvider.current().getLanguage();
        if (language != null) {
            switch (language) {
                case "en":
                    return englishOrdinalSuffix($this$localeOrdinalSuffix);
                case "pt":
                    // Portuguese and Russian use one fixed suffix for every number, passed with
                    // the number to PercentFormatter.format.
                    return PercentFormatter.format("º", $this$localeOrdinalSuffix);
                case "ru":
                    return PercentFormatter.format("-е", $this$localeOrdinalSuffix);
            }
        }
        return englishOrdinalSuffix($this$localeOrdinalSuffix);
    }

    public static final String englishOrdinalSuffix(int $this$englishOrdinalSuffix) {
        String tm;
        int m100 = $this$englishOrdinalSuffix % 100;
        // 11, 12 and 13 (and 111, 112, 113 and so on) take "th": 112 gives m100 12, so "th", while
        // 22 gives last digit 2, so "nd".
        if (11 <= m100 && m100 < 14) {
            tm = PercentFormatter.format("th", $this$englishOrdinalSuffix);
        } else {
            // Negative numbers give negative remainders, so -1 falls through to "th".
            int tm10 = $this$englishOrdinalSuffix % 10;
            if (tm10 == 1) {
                tm = PercentFormatter.format("st", $this$englishOrdinalSuffix);
            } else if (tm10 == 2) {
                tm = PercentFormatter.format("nd", $this$englishOrdinalSuffix);
            } else if (tm10 == 3) {
                tm = PercentFormatter.format("rd", $this$englishOrdinalSuffix);
            } else {
                tm = PercentFormatter.format("th", $this$englishOrdinalSuffix);
            }
        }
        return tm;
    }
}

/*
 * Rounds a float up to a whole number returned as int; for example, 2.1f gives 3.
 */
package app.ui.common;

public final class FloatMath {
   public static final int ceilToInt(float value) {
      float ceiled = (float)Math.ceil((double)value);
      return Math.round(ceiled);
   }
}

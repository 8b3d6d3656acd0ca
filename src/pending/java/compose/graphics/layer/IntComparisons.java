/*
 * Plain integer equality helper that RenderNodeLayer uses to compare strategy values.
 */
package compose.graphics.layer;

import markers.InlineClass;

@InlineClass
public final class IntComparisons {
   public static final boolean intsEqual(int first, int second) {
      return first == second;
   }
}

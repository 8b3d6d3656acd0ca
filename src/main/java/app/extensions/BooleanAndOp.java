/*
 * Kotlin two-argument function that unboxes both Booleans and returns their logical AND.
 */
package app.extensions;

import kotlin.jvm.functions.Function2;

public final class BooleanAndOp implements Function2 {
  @Override
  public final Object invoke(Object p1, Object p2) {
    boolean left = (Boolean) p1;
    boolean right = (Boolean) p2;
    return left && right;
  }
}

/*
 * Holds one shared BooleanAndOp instance for callers that need an AND function.
 */
package app.extensions;

public final class BooleanOps {
  public static final BooleanAndOp AND = new BooleanAndOp();
}

/*
 * Holds one shared instance in INSTANCE. The class has no state.
 */
package app.table.animation;

public final class SharedInstanceHolder {
  public static final SharedInstanceHolder INSTANCE = new SharedInstanceHolder();
  
  public SharedInstanceHolder() {
  }
}

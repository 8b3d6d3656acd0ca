/*
 * Two-case result type: Empty carries nothing, and Value wraps one object, which may be null.
 */
package app.extensions;

public abstract class Outcome<T> {
  public static final class Empty<T> extends Outcome<T> {
  }

  public static final class Value<T> extends Outcome<T> {
    public final T value;

    public Value(T obj) {
      this.value = obj;
    }
  }
}

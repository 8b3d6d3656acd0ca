/*
 * Generic class with two methods whose parameters include Kotlin KProperty references.
 */
package app.extensions;

public final class Dispatcher<R> {
  public final Object awaitResult(Object value, kotlin.reflect.KProperty continuation){ throw null; }

  public final void resume(kotlin.reflect.KProperty result, Object left, Object right){ throw null; }
}

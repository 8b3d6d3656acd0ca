package app.extensions;

public final class Dispatcher<R> {
  public final Object awaitResult(Object value, Ua.j_2 continuation){ throw null; }

  public final void resume(Ua.j_2 result, Object left, Object right){ throw null; }
}

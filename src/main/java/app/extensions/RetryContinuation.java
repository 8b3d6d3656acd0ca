/*
 * Holds the suspended state of RetryKt.retry; its fields keep the attempt counters, block,
 * iterator, filter and last result between suspensions.
 */
package app.extensions;

import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function1;

@DebugMetadata(c = "io.brivalia.client.extensions.RetryKt", f = "Retry.kt", l = {133, 139}, m = "retry")
public final class RetryContinuation<R> extends ContinuationImpl {
  public int I$0;
  public int I$1;
  public int attempt;
  public Function1 block;
  public Iterator iterator;
  public Object result;
  public RetryErrorFilter shouldRetry;
  public int state;

  public RetryContinuation() {
    super(null);
    throw null;
  }

  public RetryContinuation(Continuation continuation) {
    super(continuation);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // Sets the sign bit of state before re-entering retry, which gets this object as its
    // continuation and zero or null for every other argument.
    this.state |= Integer.MIN_VALUE;
    return RetryKt.retry(0, null, null, null, this);
  }
}

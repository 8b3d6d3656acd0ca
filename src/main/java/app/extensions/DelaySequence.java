/*
 * Kotlin zero-argument factory whose invoke hands out a new DelayIterator, starting again from
 * index zero, on each call.
 */
package app.extensions;

import kotlin.jvm.functions.Function0;

public final class DelaySequence implements Function0 {
  public static final Companion Companion = new Companion();
  // Upper bound for a single delay, in milliseconds
  public final long limit;

  public DelaySequence() {
    this.limit = Long.MAX_VALUE - 1000;
  }

  public static final class Companion {
  }

  @Override
  public final Object invoke() {
    return new DelayIterator(this);
  }
}

/*
 * Lazily builds a retry log line; attempt counts from zero, so attempt 0, cause X and delay 1414
 * print "Retry #1: X, retrying in 1414 ms".
 */
package app.extensions;

import kotlin.jvm.functions.Function0;

public final class RetryMessage implements Function0 {
  public final int attempt;
  public final Throwable cause;
  public final long delayMillis;

  public RetryMessage(int attempt, Throwable cause, long delayMillis) {
    this.attempt = attempt;
    this.cause = cause;
    this.delayMillis = delayMillis;
  }

  @Override
  public final Object invoke() {
    return "Retry #" + (attempt + 1) + ": " + cause + ", retrying in " + delayMillis + " ms";
  }
}

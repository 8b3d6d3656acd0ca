/*
 * Single-method interface that inspects a Throwable and returns a yes-or-no decision.
 */
package app.extensions;

public interface RetryErrorFilter {

  boolean shouldRetry(Throwable error);
}

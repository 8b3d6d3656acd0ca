/*
 * Kotlin zero-argument function returning the same empty String constant on each call.
 */
package app.extensions;

import kotlin.jvm.functions.Function0;

public final class EmptyStringSupplier implements Function0 {
  @Override
  public final Object invoke() {
    return "";
  }
}

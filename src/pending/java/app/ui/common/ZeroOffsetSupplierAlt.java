/*
 * Returns a new PackedOffset holding 0L on every call.
 */
package app.ui.common;

import app.ui.unit.PackedOffset;

import kotlin.jvm.functions.Function0;

public final class ZeroOffsetSupplierAlt implements Function0 {
   @Override
   public final Object invoke() {
      return new PackedOffset(0L);
   }
}

/*
 * Replays handler.render with the stored change flags each time the composer invokes it.
 */
package app.ui.common;

import androidx.compose.runtime.Composer;

import compose.text.TextLayoutRenderer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class VariantContentWrapper implements Function2 {
   public final int changed;
   public final TextLinkHandler handler;

   public VariantContentWrapper(TextLinkHandler handler, int changed) {
      this.handler = handler;
      this.changed = changed;
   }

   @Override
   public Object invoke(Object p1, Object p2) {
      ((Integer)p2).intValue();
      Composer composer = (Composer)p1;
      // Bit 0 of the stored flags is forced on before TextLayoutRenderer.interleaveBits. p2 is
      // only unboxed, though a non-Integer still makes that cast throw.
      int dirty = TextLayoutRenderer.interleaveBits(this.changed | 1);
      this.handler.render(composer, dirty);
      return Unit.INSTANCE;
   }
}

/*
 * Outline provider that ignores size, layout direction and density, and on each call returns a new
 * d_2.a_2 built from the stored source.
 */
package app.ui.common;

import androidx.compose.ui.unit.LayoutDirection;

import app.graphics.OutlineProvider;
import app.ui.unit.DensityInfo;

public final class OutlineFactory implements OutlineProvider {
   public final androidx.compose.ui.graphics.a_2 source;

   public OutlineFactory(androidx.compose.ui.graphics.a_2 source) {
      this.source = source;
   }

   @Override
   public androidx.compose.ui.graphics.d_2 createOutline(long size, LayoutDirection ld, DensityInfo density) {
      return new androidx.compose.ui.graphics.d_2.a_2(this.source);
   }
}

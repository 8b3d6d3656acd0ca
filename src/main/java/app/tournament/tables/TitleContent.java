/*
 * Re-runs ShowThumbnail with a captured modifier and title each time it is invoked with a
 * composer.
 */
package app.tournament.tables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class TitleContent implements Function2 {
   public final Modifier style;
   public final String title;
   public final int changed;

   /**
    * Takes the modifier first and the title second, the same order in which it passes them to
    * ShowThumbnail.
    */
   public TitleContent(Modifier style, String title, int changed) {
      this.style = style;
      this.title = title;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      Composer composer = (Composer)p1;
      ((Integer)p2).intValue();
      // Bit 0 is set before updateChangedFlags, so changed = 4 passes 5.
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
      TableListComposablesKt.ShowThumbnail(this.style, this.title, composer, updatedFlags);
      return Unit.INSTANCE;
   }
}

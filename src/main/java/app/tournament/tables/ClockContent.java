/*
 * Re-runs ShowCaptionRow with a captured time, label, running flag, modifier and change flags each
 * time it is invoked with a composer; the integer second argument is unboxed and then ignored.
 */
package app.tournament.tables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class ClockContent implements Function2 {
   public final long time;
   public final String label;
   public final boolean running;
   public final Modifier style;
   public final int changed;

   public ClockContent(long time, String label, boolean running, Modifier style, int changed) {
      this.time = time;
      this.label = label;
      this.running = running;
      this.style = style;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      Composer composer = (Composer)p1;
      ((Integer)p2).intValue();
      // Sets bit 0 of the stored flags before updateChangedFlags; for changed = 6 the value passed
      // in is 7.
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
      TableListComposablesKt.ShowCaptionRow(this.time, this.label, this.running, this.style, composer, updatedFlags);
      return Unit.INSTANCE;
   }
}

/*
 * Re-runs TableRow for one tournament table item, with its expanded flag and toggle callback, each
 * time it is invoked with a composer.
 */
package app.tournament.tables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TableSummaryContent implements Function2 {
   public final TournamentTableListItem state;
   public final boolean expanded;
   /**
    * Handed to TableRow as is; this class never calls it.
    */
   public final Function0 onToggle;
   public final int changed;

   public TableSummaryContent(TournamentTableListItem state, boolean expanded, Function0 onToggle, int changed) {
      this.state = state;
      this.expanded = expanded;
      this.onToggle = onToggle;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      Composer composer = (Composer)p1;
      ((Integer)p2).intValue();
      // Bit 0 is set before updateChangedFlags, so changed = 2 becomes 3.
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
      TableListComposablesKt.TableRow(this.state, this.expanded, this.onToggle, composer, updatedFlags);
      return Unit.INSTANCE;
   }
}

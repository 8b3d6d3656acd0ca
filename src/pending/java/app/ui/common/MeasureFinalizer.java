/*
 * Placement step that runs with a PlacementScope. It first places each fixed placeable at its
 * stored packed offset. It then places each supplied placeable at the offset its supplier returns
 * at placement time. Either list may be null, in which case that list is skipped.
 */
package app.ui.common;

import androidx.compose.ui.layout.Placeable;

import java.util.ArrayList;

import app.ui.unit.PackedOffset;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MeasureFinalizer implements Function1 {
   /**
    * Pairs of Placeable and PackedOffset, with each offset known ahead of placement.
    */
   public final ArrayList fixedPlacements;
   /**
    * Pairs of Placeable and a Function0 that returns a PackedOffset, or null.
    */
   public final ArrayList suppliedPlacements;

   public MeasureFinalizer(ArrayList fixedPlacements, ArrayList suppliedPlacements) {
      this.fixedPlacements = fixedPlacements;
      this.suppliedPlacements = suppliedPlacements;
   }

   @Override
   public final Object invoke(Object p0) {
      Placeable.PlacementScope scope = (Placeable.PlacementScope) p0;
      if(this.fixedPlacements != null) {
         ArrayList list = this.fixedPlacements;
         int size = list.size();

         // The size is read once before the loop, so the list must not change while placement
         // runs.
         for(int index = 0; index < size; ++index) {
            Pair pair = (Pair)list.get(index);
            Placeable.PlacementScope.v(scope, (Placeable)pair.first, ((PackedOffset)pair.second).packedValue);
         }
      }

      if(this.suppliedPlacements != null) {
         ArrayList list = this.suppliedPlacements;
         int size = list.size();

         for(int index = 0; index < size; ++index) {
            Pair pair = (Pair)list.get(index);
            Placeable placeable = (Placeable)pair.first;
            Function0 offsetSupplier = (Function0)pair.second;
            long offset;
            // A null supplier places the item at 0L.
            if(offsetSupplier != null) {
               // The supplier is called during placement, not during measurement, so it can return
               // a value that has changed since then; it must return a PackedOffset.
               PackedOffset supplied = (PackedOffset)offsetSupplier.invoke();
               offset = supplied.packedValue;
            } else {
               offset = 0L;
            }

            Placeable.PlacementScope.v(scope, placeable, offset);
         }
      }

      return Unit.INSTANCE;
   }

}

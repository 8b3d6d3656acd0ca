/*
 * Holds two unrelated callbacks, chosen by kind. Kind 0 places the placeables that
 * AvatarItem.measureVisible returns for the stored measurables and the policy's isVisible
 * function. Every other kind finishes a Recomposer shutdown: it works out the cause to record from
 * the parent's cause and the incoming one, then sets the state to ShutDown.
 */
package app.ui.common;

import androidx.compose.runtime.Recomposer;
import androidx.compose.ui.layout.Placeable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import app.ui.unit.PackedOffset;

import kotlin.ExceptionsKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MeasureOrShutdownLambda implements Function1 {
   public final int kind;
   public final Object receiver;
   public final Object argument;

   /**
    * Takes receiver first and kind second, which differs from the field order;
    * VisibilityMeasurePolicy passes (measurables, 0, policy).
    */
   public MeasureOrShutdownLambda(Object receiver, int kind, Object argument) {
      this.kind = kind;
      this.receiver = receiver;
      this.argument = argument;
   }

   @Override
   public final Object invoke(Object p) {
      switch (this.kind) {
         case 0:
            Placeable.PlacementScope scope = (Placeable.PlacementScope) p;
            Function0<Boolean> visible = ((VisibilityMeasurePolicy)this.argument).isVisible;
            ArrayList list = AvatarItem.measureVisible((List)this.receiver, visible);
            // A null list places nothing.
            if (list != null) {
               int size = list.size();
               Pair pair;
               for(int index = 0; index < size; ++index) {
                  pair = (Pair)list.get(index);
                  Placeable placeable = (Placeable)pair.first;
                  Function0 offsetSupplier = (Function0)pair.second;
                  // Each placeable goes at its supplier's offset, read at placement time, or at 0L
                  // when the supplier is null.
                  Placeable.PlacementScope.v(scope, placeable, offsetSupplier != null ? ((PackedOffset)offsetSupplier.invoke()).packedValue : 0L);
               }
            }

            return Unit.INSTANCE;
         default:
            Recomposer recomposer = (Recomposer)this.receiver;
            Throwable parentJobCause = (Throwable)this.argument;
            Throwable pairJobCause = (Throwable)p;
            // The stored cause and the ShutDown state are both written inside one block
            // synchronized on recomposer.b.
            synchronized(recomposer.b) {
               if(parentJobCause != null) {
                  if(pairJobCause != null) {
                     // A cancellation from the pair job is dropped, so it is never attached as
                     // suppressed. Example: parent cause X with an incoming IOException stores X
                     // with the IOException suppressed; with an incoming CancellationException, X
                     // is stored on its own; with no parent cause, null is stored whatever came
                     // in.
                     if(pairJobCause instanceof CancellationException) {
                        pairJobCause = null;
                     }
                     if(pairJobCause != null) {
                        ExceptionsKt.addSuppressed(parentJobCause, pairJobCause);
                     }
                  }
               } else {
                  parentJobCause = null;
               }

               recomposer.d = parentJobCause;
               recomposer.t.setValue(Recomposer.State.ShutDown);
            }
            return Unit.INSTANCE;
      }
   }

}

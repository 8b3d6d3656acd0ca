/*
 * Measure policy that takes its own size straight from the incoming constraints and leaves
 * placement to a MeasureOrShutdownLambda of kind 0. That lambda places the measurables
 * AvatarItem.measureVisible picks using this policy's isVisible function. Each of the four
 * intrinsic size methods forwards to a K_2 helper, passing this policy.
 */
package app.ui.common;

import java.util.List;

import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.K_2;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;

import app.ui.unit.ConstraintsHelper;

import kotlin.collections.EmptyMap;
import kotlin.jvm.functions.Function0;

public final class VisibilityMeasurePolicy implements MeasurePolicy {
   public final Function0<Boolean> isVisible;

   public VisibilityMeasurePolicy(Function0<Boolean> visible) {
      this.isVisible = visible;
   }

   @Override
   public int h(IntrinsicMeasureScope scope, List measurables, int size) {
      return K_2.a(this, scope, measurables, size);
   }

   @Override
   public int b(IntrinsicMeasureScope scope, List measurables, int size) {
      return K_2.b(this, scope, measurables, size);
   }

   @Override
   public MeasureResult a(MeasureScope scope, List<? extends Measurable> measurables, long constraints) {
      // Width and height come only from the constraints, not from any child's size.
      int width = ConstraintsHelper.widthOf(constraints);
      int height = ConstraintsHelper.heightOf(constraints);
      // The policy itself is passed in, so isVisible is read when placement runs, not during this
      // measure call.
      MeasureOrShutdownLambda placement = new MeasureOrShutdownLambda(measurables, 0, this);
      // No alignment lines are reported, hence the empty map.
      return scope.e1(width, height, EmptyMap.INSTANCE, placement);
   }

   @Override
   public int g(IntrinsicMeasureScope scope, List measurables, int size) {
      return K_2.d(this, scope, measurables, size);
   }

   @Override
   public int e(IntrinsicMeasureScope scope, List measurables, int size) {
      return K_2.c(this, scope, measurables, size);
   }
}

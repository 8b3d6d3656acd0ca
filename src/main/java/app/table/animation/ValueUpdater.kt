/*
 * Applies one frame of a move: scale, center position and rotation all follow from the animator's
 * current fraction t.
 */
package app.table.animation

import android.animation.ValueAnimator
import android.graphics.PointF
import android.view.View

class ValueUpdater (
   val startScale : Float,
   val view : View,
   val targetPoint : PointF,
   val pivotProvider : DealPositionProvider,
   val startRotation : Float
): (ValueAnimator) -> Unit {

   override operator fun invoke(valueAnimator: ValueAnimator) {
      val animatedValue = valueAnimator.getAnimatedValue() as Float
      // Scale shrinks linearly from startScale to 1; for example, 1.5 gives 1.25 at t=0.5.
      val newScale : Float = startScale - (startScale - 1f) * animatedValue
      view.setScaleX(newScale)
      view.setScaleY(newScale)
      val pivotF =pivotProvider.invoke()
      val targetP = PointF(targetPoint.x, targetPoint.y)
      targetP.offset(-pivotF.x, -pivotF.y)
      // The center moves linearly from the pivot, re-read on every frame, at t=0 to targetPoint at
      // t=1.
      val startP:PointF=PointF(targetPoint.x-(targetP.x * (1f - animatedValue)), targetPoint.y-(targetP.y * (1f - animatedValue)))
      view.setCenterPosition(startP)
      // Rotation grows from 0 to startRotation.
      view.rotation = startRotation * animatedValue
   }
}

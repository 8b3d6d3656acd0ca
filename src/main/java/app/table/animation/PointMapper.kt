/*
 * Acts as a function object whose behavior mode selects. Mode 0 maps a PointF between two view
 * ancestor chains. Any other mode calls first and then second, if present, and returns Unit.
 */
package app.table.animation

import android.graphics.PointF
import android.view.View
import java.lang.ref.WeakReference

class PointMapper(
   private val first: Any,
   private val mode: Int,
   private val second: Any?
) : (Any?) -> Any {
   override operator fun invoke(p: Any?) : Any{
      when(mode) {
         0 -> {
            // Shifts the point by the difference between the summed offsets of both view chains.
            val pointF : PointF = p as PointF
            var sub : PointF = PointF(0f, 0f)
            val it1: Iterator<WeakReference<View>> = (first as List<WeakReference<View>>).iterator()
            while(true) {
               if(!it1.hasNext()) {
                  val offB : PointF = PointF(0f, 0f);
                  val it2 : Iterator<WeakReference<View>> = (second as List<WeakReference<View>>).iterator()
                  while(true) {
                     if(!it2.hasNext()) {
                        // The result is p plus the second chain's summed x/y minus the first
                        // chain's; cleared references add 0. Example: first sums to (10,20) and
                        // second to (40,5), so (100,100) maps to (130,85).
                        sub = PointF(offB.x - sub.x, offB.y - sub.y)
                        val result : PointF = PointF(pointF.x, pointF.y)
                        result.offset(sub.x, sub.y);
                        return result
                     }
                     val ref = it2.next()
                     offB.x += ref.get()?.x ?: 0f
                     offB.y += ref.get()?.y ?: 0f
                  }
               }
               val ref = it1.next()
               sub.x += ref.get()?.x ?: 0f
               sub.y += ref.get()?.y ?: 0f
            }
         }
         else -> {
            (first as (Any?) -> Any?).invoke(p);
            if(second != null) {
               (second as ((Any?) -> Any?)?)?.invoke(p);
            }
            return Unit
         }
      }
   }
}

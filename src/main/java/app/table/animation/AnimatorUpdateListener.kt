/*
 * Forwards each animation frame to a ValueUpdater, which applies that frame.
 */
package app.table.animation

import android.animation.ValueAnimator

class AnimatorUpdateListener (val target : ValueUpdater) : ValueAnimator.AnimatorUpdateListener{
   override fun onAnimationUpdate(p0: ValueAnimator) {
      target.invoke(p0)
   }
}

/*
 * Forwards every animator frame to the ValueUpdater, just as AnimatorUpdateListener does.
 */
package app.table.animation

import android.animation.ValueAnimator

class ZeroDelayUpdater(val target: ValueUpdater) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        target.invoke(animator)
    }

}

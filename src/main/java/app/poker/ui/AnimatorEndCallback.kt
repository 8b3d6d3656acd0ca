/*
 * Adapts a lambda to the property-animator listener, running it whenever an animation ends; the
 * start, cancel and repeat callbacks do nothing.
 */
package app.poker.ui

import android.animation.Animator
import android.animation.Animator.AnimatorListener

class AnimatorEndCallback(
    private val callback: (Animator) -> Unit
) : AnimatorListener {

    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        callback(animation)
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}

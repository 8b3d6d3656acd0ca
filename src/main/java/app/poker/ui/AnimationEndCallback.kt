/*
 * Adapts a lambda to the view-animation listener interface, calling it only when an animation ends
 * and ignoring start and repeat.
 */
package app.poker.ui

import android.view.animation.Animation
import android.view.animation.Animation.AnimationListener

class AnimationEndCallback(
    private val callback: (Animation) -> Unit
) : AnimationListener {

    override fun onAnimationStart(animation: Animation) {}

    override fun onAnimationEnd(animation: Animation) {
        callback(animation)
    }

    override fun onAnimationRepeat(animation: Animation) {}
}

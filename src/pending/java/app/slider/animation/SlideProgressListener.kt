/*
 * On each frame, passes the slider and the animated Int to the static SlideToActView.a, then
 * invalidates the view so the change is drawn.
 */
package app.slider.animation

import android.animation.ValueAnimator
import com.ncorti.slidetoact.SlideToActView

internal class SlideProgressListener(private val slider: SlideToActView) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as Int
        SlideToActView.a(slider, value)
        slider.invalidate()
    }
}

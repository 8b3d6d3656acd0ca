/*
 * On each animation frame, stores the animated Int in the slider's G field and invalidates the
 * view, so the next draw uses the new value.
 */
package app.slider.animation

import android.animation.ValueAnimator
import com.ncorti.slidetoact.SlideToActView

internal class SlideOffsetListener(private val slider: SlideToActView) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as Int
        slider.G = value
        slider.invalidate()
    }
}

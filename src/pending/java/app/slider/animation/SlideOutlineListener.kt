/*
 * On each frame, stores the animated Int in the slider's E field. It invalidates the outline as
 * well as the view, so the outline is recomputed before redrawing.
 */
package app.slider.animation

import android.animation.ValueAnimator
import com.ncorti.slidetoact.SlideToActView

internal class SlideOutlineListener(private val slider: SlideToActView) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as Int
        slider.E = value
        slider.invalidateOutline()
        slider.invalidate()
    }
}

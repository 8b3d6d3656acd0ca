/*
 * An animator update listener that copies each animated value into a drawable's alpha and redraws
 * the slider so the fade shows frame by frame.
 */
package app.slider.animation

import android.animation.ValueAnimator
import android.graphics.drawable.Drawable
import com.ncorti.slidetoact.SlideToActView

internal class SlideAlphaListener(
    private val drawable: Drawable,
    private val slider: SlideToActView,
) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The animator must produce Int values, or this cast throws. Drawable alpha expects 0 to
        // 255.
        val value = animation.animatedValue as Int
        drawable.alpha = value
        slider.invalidate()
    }
}

/*
 * Starts the slider icon's own animation once, on the first update frame. Later frames do nothing.
 * The "already started" flag lives in a shared Ref.BooleanRef, so other code holding it can read
 * it or clear it to allow another start.
 */
package app.slider.animation

import android.animation.ValueAnimator
import android.graphics.drawable.AnimatedVectorDrawable
import android.graphics.drawable.Drawable
import com.ncorti.slidetoact.SlideToActView
import graphics.StartableDrawable
import kotlin.jvm.internal.Ref

internal class SlideStartListener(
    private val state: Ref.BooleanRef,
    private val icon: Drawable,
    private val slider: SlideToActView,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        if (state.element) return
        // A drawable that is neither type is not started, but the flag is still set below, so no
        // later frame tries again.
        when (icon) {
            is AnimatedVectorDrawable -> icon.start()
            is StartableDrawable -> icon.start()
        }
        slider.invalidate()
        // The flag is set after starting, so every later frame returns at the early check until
        // the flag is cleared elsewhere.
        state.element = true
    }
}

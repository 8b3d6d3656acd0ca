package app.table.animation

import android.animation.ValueAnimator
import androidx.appcompat.widget.AppCompatImageView

class FlipAnimationListener(
    private val view: AppCompatImageView,
    private val turnsX: Int,
    private val turnsY: Int
) : ValueAnimator.AnimatorUpdateListener {

    // The animated fraction is scaled to full turns around each axis
    override fun onAnimationUpdate(it: ValueAnimator) {
        // With fraction 0.5 and turnsX 2, rotationX is 360 degrees; the animator must produce
        // Float values.
        view.rotationX = it.animatedValue as Float * 360f * turnsX
        view.rotationY = it.animatedValue as Float * 360f * turnsY
    }
}

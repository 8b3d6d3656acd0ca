/*
 * On each animation frame, copies the animator's "percentage" float into the progress view as a
 * double and requests a redraw.
 */
package dradaro

import android.animation.ValueAnimator
import io.brivalia.client.ui.table.tableshost.dialog.CircularProgressView

class CircularProgressViewAnimationListener(
    private val view: CircularProgressView,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        val value = animator.getAnimatedValue("percentage") as Float
        view.percentage = value.toDouble()
        view.invalidate()
    }
}

/*
 * On each animation frame, copies the animator's "percentage" float into the shadow as a double
 * and redraws it.
 */
package dradaro

import android.animation.ValueAnimator
import io.brivalia.client.ui.table.tableshost.dialog.CircularProgressShadow

class CircularProgressShadowAnimationListener(
    private val shadow: CircularProgressShadow,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        val value = animator.getAnimatedValue("percentage") as Float
        shadow.percentage = value.toDouble()
        // Requests a redraw so the updated percentage is actually drawn.
        shadow.invalidate()
    }
}

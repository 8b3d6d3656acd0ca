/*
 * Makes a view visible and plays a circular reveal from its center over the given duration; run
 * while the view is detached, it does nothing.
 */
package app.ui.vectortext

import android.view.View
import android.view.ViewAnimationUtils

class CircularRevealRunnable(
    private val view: View,
    private val durationMs: Long
) : Runnable {

    override fun run() {
        // createCircularReveal throws on a detached view, so this guard skips the animation and
        // leaves visibility unchanged.
        if (view.isAttachedToWindow) {
            view.visibility = View.VISIBLE

            val centerX = view.width / 2
            val centerY = view.height / 2

            // The end radius is the larger side, which from the center always reaches the corners:
            // a 200 by 100 view gets radius 200 against a corner distance of about 112.
            ViewAnimationUtils.createCircularReveal(
                view,
                centerX,
                centerY,
                0f,
                view.width.coerceAtLeast(view.height).toFloat()
            ).apply {
                duration = durationMs
                start()
            }
        }
    }
}

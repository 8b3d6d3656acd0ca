/*
 * Runs the visibility task first, then returns the view's translation, scale, rotation and alpha
 * to identity values.
 */
package app.table.animation

import android.view.View
import app.table.flow.ViewVisibilityTask

class ResetViewRunnable(private val action: ViewVisibilityTask, private val view: View) : Runnable {
    override fun run() {
        action.invoke()
        view.apply {
            translationY = 0f
            translationX = 0f
            scaleX = 1f
            scaleY = 1f
            rotation = 0f
            alpha = 1f
        }
    }
}

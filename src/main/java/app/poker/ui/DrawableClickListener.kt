/*
 * Makes a drawable at the end of a TextView clickable: touches from the drawable's computed left
 * edge rightward are consumed, and the action runs on release.
 */
package app.poker.ui

import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

class DrawableClickListener(
    private val action: (() -> Unit)?,
    private val drawable: Drawable?,
    private val textView: TextView
) : View.OnTouchListener {

    override fun onTouch(
        view: View,
        event: MotionEvent
    ): Boolean {

        if (action == null || drawable == null) {
            return false
        }

        val bounds: Rect = drawable.bounds

        val x = event.x.toInt()

        // With a width of 300, end padding of 16 and a 24-pixel drawable, touches at x 260 or more
        // count.
        val touchAreaStart =
            textView.width -
                    textView.paddingEnd -
                    bounds.width()

        return if (x >= touchAreaStart) {

            if (event.action == MotionEvent.ACTION_UP) {
                action.invoke()
            }

            true
        } else {
            false
        }
    }
}

/*
 * Replaces the text of a view and replays the stored animation on it; the animation passed to
 * invoke is not used.
 */
package app.poker.ui

import android.view.View
import android.view.animation.Animation
import android.widget.TextView

class TextUpdateAction(
    private val textView: TextView,
    private val text: String,
    private val animation: Animation
) : Function1<Animation, Unit> {

    override fun invoke(p1: Animation) {
        updateText(text, animation, textView)
    }

    /**
     * The view is made visible before the animation starts, whatever its visibility was.
     */
    private inline fun updateText(text: String, animation: Animation, textView: TextView) {
        textView.visibility = View.INVISIBLE
        textView.text = text
        textView.visibility = View.VISIBLE
        textView.startAnimation(animation)
    }
}

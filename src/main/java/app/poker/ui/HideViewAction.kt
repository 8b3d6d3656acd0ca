/*
 * Makes the text view invisible when invoked, keeping its layout space; the animation argument is
 * ignored.
 */
package app.poker.ui

import android.view.View
import android.view.animation.Animation
import android.widget.TextView

class HideViewAction(private val view: TextView) : (Animation) -> Unit {
    override fun invoke(p1: Animation) {
        view.visibility = View.INVISIBLE
    }
}

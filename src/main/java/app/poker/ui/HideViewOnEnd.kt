/*
 * Makes any view invisible when invoked, keeping its space; the animation is ignored.
 */
package app.poker.ui

import android.view.View
import android.view.animation.Animation

class HideViewOnEnd(private val view: View) : Function1<Animation, Unit> {
    override fun invoke(p1: Animation) {
        view.visibility = View.INVISIBLE
    }
}

/*
 * Function object that ignores the Animation it receives and sets the stored view to the stored
 * visibility.
 */
package app.poker.ui

import android.view.View
import android.view.animation.Animation

class SetVisibilityAction(
    private val view: View,
    private val visibility: Int
) : (Animation) -> Unit {

    override fun invoke(p1: Animation) {
        view.visibility = visibility
    }
}

/*
 * Sets the fragment's divider to GONE once an animation ends. The other callbacks are empty, so
 * only the end of the animation changes the view.
 */
package avatar

import android.animation.Animator
import android.view.View
import io.brivalia.client.ui.personaldata.PersonalDataFragment

internal class ButtonHideListener(private val fragment: PersonalDataFragment) : Animator.AnimatorListener {

    override fun onAnimationRepeat(animation: Animator) {
        //does nothing
    }

    override fun onAnimationEnd(animation: Animator) {
        // KeyboardVisibilityListener attaches this listener to the fade-out only, so the divider
        // leaves the layout after its alpha reaches zero.
        fragment.binding.divider
            .visibility = (View.GONE)
    }

    override fun onAnimationCancel(animation: Animator) {
        //does nothing
    }

    override fun onAnimationStart(animation: Animator) {
        //does nothing
    }
}

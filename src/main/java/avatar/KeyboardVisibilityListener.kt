/*
 * Watches layout passes to detect the soft keyboard from how far the visible window frame stops
 * short of the root view's height. When that state changes, it updates the fragment's
 * isKeyboardVisible flag and fades the divider in or out over 300 ms. After a fade-out,
 * ButtonHideListener sets the divider to GONE. Because of the flag, repeated layout passes in the
 * same state do nothing.
 */
package avatar

import android.animation.ObjectAnimator
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import io.brivalia.client.ui.personaldata.PersonalDataFragment

internal class KeyboardVisibilityListener(
    private val fragment: PersonalDataFragment
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val displayFrame = Rect()
        fragment.binding.root.getWindowVisibleDisplayFrame(displayFrame)
        val screenHeight = fragment.binding.root.rootView.height
        // keyboard is treated as shown when it covers more than 15% of the screen
        val keyboardShown = (screenHeight - displayFrame.bottom) > (screenHeight * 0.15)
        if (keyboardShown) {
            if (!fragment.isKeyboardVisible) {
                fragment.isKeyboardVisible = true
                // This must happen before the fade-in, because a finished fade-out leaves the
                // divider GONE.
                fragment.binding.divider.visibility = View.VISIBLE
                // Given one value, ObjectAnimator animates from the divider's current alpha to
                // that value.
                val objectAnimator =
                    ObjectAnimator.ofFloat(
                        fragment.binding.divider,
                        View.ALPHA,
                        1f
                    )
                objectAnimator.setDuration(300L)
                objectAnimator.start()
            }
        } else {
            if (fragment.isKeyboardVisible) {
                fragment.isKeyboardVisible = false
                val objectAnimator =
                    ObjectAnimator.ofFloat(
                        fragment.binding.divider,
                        View.ALPHA,
                        0f
                    )
                objectAnimator.setDuration(300L)
                objectAnimator.addListener(ButtonHideListener(fragment))
                objectAnimator.start()
            }
        }
    }
}

/*
 * A click listener that restarts the given animation on the fragment's bottom tooltip only while
 * the tooltip is visible, so clicks while it is hidden do nothing.
 */
package app.lobby2

import android.view.View
import android.view.animation.Animation
import io.brivalia.client.ui.main.MainFragment

class TooltipClickListener(
    val fragment: MainFragment,
    val animation: Animation
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (fragment.binding.bottomTooltip.visibility == View.VISIBLE) {
            fragment.binding.bottomTooltip.startAnimation(animation)
        }
    }
}

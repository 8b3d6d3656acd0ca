/*
 * A callback that dispatches on kind: kind 0 replays an animation on a MainFragment's bottom
 * tooltip, and any other kind passes argument as a String to a ClubsViewModelHolder creator and
 * returns the result.
 */
package app.lobby2

import android.view.View
import android.view.animation.Animation
import io.brivalia.client.ui.main.MainFragment
import kotlin.Function0
import league.clubs.ClubsViewModelHolder

class TooltipAnimationAction(
    val target: Any,
    val kind: Int,
    val argument: Any,
) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        // The branch yields Unit whether or not the animation starts, and the animation starts
        // only while the tooltip is visible.
        0 -> Unit.also {
            val f = target as MainFragment
            if (f.binding.bottomTooltip.visibility == View.VISIBLE) {
                f.binding.bottomTooltip.startAnimation(argument as Animation)
            }
        }
        else -> (target as ClubsViewModelHolder).creator.create(argument as String)
    }
}

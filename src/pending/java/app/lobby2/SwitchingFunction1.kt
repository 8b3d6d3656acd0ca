/*
 * Packs three unrelated callbacks into one Function1, chosen by kind, and payload's expected type
 * depends on that kind. Kind 0 hides the main fragment's title view when given an animation, kind
 * 1 tests a club against a search query, and any other kind invokes a stored end action. Each
 * branch returns Unit except kind 1, which returns a Boolean.
 */
package app.lobby2

import android.animation.Animator
import android.view.View
import android.view.animation.Animation
import app.table.flow.ViewActionTask as AnimationEndAction
import gazebo.leagues.CommonClubInfo
import io.brivalia.client.ui.main.MainFragment
import text.StringUtils

class SwitchingFunction1(
    private val kind: Int,
    private val payload: Any,
) : Function1<Any, Any> {
    /**
     * If value or payload has a type other than the one the kind expects, the cast throws
     * ClassCastException.
     */
    override fun invoke(value: Any): Any {
        return when (kind) {
            0 -> {
                // The animation is only cast and never read further.
                val animation = value as Animation
                val frag = payload as MainFragment
                frag.binding.titleView.visibility = View.INVISIBLE
                Unit
            }
            1 -> {
                val info = value as CommonClubInfo
                val query = payload as String
                // A blank query matches every club
                var matched = StringUtils.isBlank(query)
                if (!matched) {
                    // The club's name is tried first, and the display id only when the name fails
                    // to match.
                    val direct = StringUtils.matches(info.name, query, true)
                    matched = if (direct) true else {
                        val code = info.displayId
                        // A club with no display id counts as no match on that field.
                        if (code == null) false else StringUtils.matches(code, query, true)
                    }
                }
                // The Boolean comes back boxed as Any, so callers must cast it.
                matched
            }
            else -> {
                val animator = value as Animator
                val onEnd = payload as AnimationEndAction
                onEnd.invoke()
                Unit
            }
        }
    }
}

package app.lobby2

import android.animation.Animator
import app.table.flow.ViewActionTask as AnimationEndAction

class SwitchingFunction1(
    private val kind: Int,
    private val payload: Any,
) : Function1<Any, Any> {
    /**
     * The kind decides the casts, so the payload must match it: 0 needs a fragment, 1 needs a
     * query string, any other value needs an end action.
     */
    override fun invoke(value: Any): Any {
        return when (kind) {
            // Kinds 0 (the main page's title on an animation's end, MainFragment's private binding) and 1 (the clubs
            // filter, over text.StringUtils) have no branch here.
            else -> {
                val animator = value as Animator
                val onEnd = payload as AnimationEndAction
                onEnd.invoke()
                Unit
            }
        }
    }
}

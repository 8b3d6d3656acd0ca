/*
 * Runs a deferred action chosen by kind. Kind 0 starts a sticker animation for a SoundEvent on the
 * table fragment. Every other kind calls a MembersFilterDispatch and applies its result as a
 * view's visibility.
 */
package app.table.flow

import android.view.View
import app.onboarding.MembersFilterDispatch
import app.table.animation.SoundEvent
import io.brivalia.client.ui.table.TableFragment

class ViewVisibilityTask(
    private val source: Any,
    private val kind: Int,
    private val target: Any,
) : () -> Any? {
    override fun invoke(): Any? =
        when (kind) {
            0 -> {
                val fragment = source as TableFragment
                fragment.viewModel.tableSeatState.onStickerAnimationStart(target as SoundEvent)
            }
            else -> {
                val getter = source as MembersFilterDispatch
                val value = getter()
                // A null result leaves the view's visibility unchanged.
                if (value != null) {
                    val view = target as View
                    // The result is used as a View visibility constant such as View.GONE, and a
                    // non-Int result throws ClassCastException.
                    val visibility = value as Int
                    view.visibility = visibility
                }
                Unit
            }
        }
}

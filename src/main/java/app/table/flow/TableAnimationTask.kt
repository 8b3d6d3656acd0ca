/*
 * Runs a deferred action on an untyped receiver and argument, chosen by kind. Kind 0 starts the
 * sticker animation for a SoundEvent on the table fragment and raises the seat panel container's
 * elevation. Every other kind returns Unit.
 */
package app.table.flow

import androidx.core.view.ViewCompat
import app.table.animation.SoundEvent
import io.brivalia.client.R
import io.brivalia.client.ui.table.TableFragment

class TableAnimationTask(
    private val receiver: Any,
    private val kind: Int,
    private val argument: Any,
) : () -> Any? {
    override fun invoke(): Any? =
        when (kind) {
            0 -> {
                // Both casts throw ClassCastException if the caller pairs kind 0 with anything
                // other than a TableFragment and a SoundEvent.
                val fragment = receiver as TableFragment
                val event = argument as SoundEvent
                fragment.viewModel.tableSeatState.onStickerAnimationStart(event)
                // getDimension gives the value in pixels, and setElevation uses it as the
                // container's Z elevation.
                val elevation = fragment.resources.getDimension(R.dimen.divider_z_index_sticker_overlay)
                val divider = fragment.binding.seatPanel.container
                ViewCompat.setElevation(divider, elevation)
            }
            // The other kind (the club members page's factory, over MelvaRioMembersPresenter) is not handled here.
            else -> Unit
        }
}

/*
 * Picks one of three results by the integer type. Type 0 calls a stored function and returns Unit,
 * type 1 turns a seat's hidden visibility into an integer code, and any other type returns a
 * dialog's factory.
 */
package app.onboarding

import app.lobby2.SeatViewModel
import app.ui.binding.PlayerSeatBinding2
import io.brivalia.client.ui.clubs.melvario.members.MelvarioMembersFilterDialog
import io.brivalia.client.ui.util.ViewVisibility

// Runs one of several small actions, picked by type, against the given target.
internal class MembersFilterDispatch(
    private val type: Int,
    private val target: Any?
) : () -> Any? {
    override fun invoke(): Any? {
        when (this.type) {
            0 -> {
                (this.target as Function0<*>).invoke()
                return Unit
            }
            // The result is null when the binding has no view model, the seat has no hidden value,
            // or that value is null; for example GONE gives 8.
            1 -> return (target as PlayerSeatBinding2).viewModel.let({ viewModel: SeatViewModel? ->
                if (viewModel != null) viewModel.seatHidden?.value else null
            }).let({ hidden: ViewVisibility? ->
                if (hidden != null) when (hidden) {
                    ViewVisibility.VISIBLE -> 0
                    ViewVisibility.INVISIBLE -> 4
                    ViewVisibility.GONE -> 8
                } else null
            })
            else -> return (target as MelvarioMembersFilterDialog).factory
        }
    }
}

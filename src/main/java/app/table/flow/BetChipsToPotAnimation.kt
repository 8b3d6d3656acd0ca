/*
 * Moves chip views from seats to the main pot chip icon, and shows that icon when a bet animation
 * calls back. For each seat index in the request, chipTargets and seatBindings are read at the
 * same index. The start point is the seat row root's position plus the bet icon's position. The
 * end point is the pot icon's center, passed through the offset function that commonAncestorOffset
 * builds for the seat root and the icon, then moved back by half the bet icon's size.
 */
package app.table.flow

import android.graphics.PointF
import android.view.View
import app.table.animation.AnimationRequest
import app.table.animation.animateBetsToPot
import app.table.animation.centerPosition
import app.table.animation.commonAncestorOffset
import app.table.animation.halfSize
import app.table.animation.positionOf
import app.ui.binding.AbstractRowBinding
import app.ui.binding.BooleanBindingBase
import app.ui.binding.PlayerSeatBinding2
import io.brivalia.client.ui.table.TableFragment

class BetChipsToPotAnimation(
    private val chipTargets: List<List<View>>,
    private val seatBindings: List<Triple<PlayerSeatBinding2, AbstractRowBinding, BooleanBindingBase>>,
    private val tableFragment: TableFragment
) : (AnimationRequest) -> Unit {
    override fun invoke(request: AnimationRequest) {
        // The cast throws ClassCastException for any other request kind, so this handler only
        // works for AnimateBetsToPot requests.
        request as AnimationRequest.AnimateBetsToPot
        request.indices.forEach { index ->
            val targets = chipTargets[index]
            // Uses the second element of the triple, the row binding, not the seat binding in the
            // first element.
            val seat = seatBindings[index].second
            val pid = seat.root
            val pidStart = pid.positionOf()
            val betIcon = seat.vipIcon
            val betStart = betIcon.positionOf()

            // Offsets a fresh PointF in place so the two positions are summed; for example, a root
            // at (100, 400) and an icon at (20, 10) give a start of (120, 410).
            val start = PointF(pidStart.x, pidStart.y).apply {
                offset(betStart.x, betStart.y)
            }

            val mainPotChips = tableFragment.binding.chipRail.badgeIcon
            val pidOffset = commonAncestorOffset(pid, mainPotChips)
            // The offset function's result is cast to PointF, and any other type throws.
            val mainPotChipCenter = pidOffset(mainPotChips.centerPosition()) as PointF
            val betIconOffset = betIcon.halfSize()
            val end = PointF(
                mainPotChipCenter.x,
                mainPotChipCenter.y
            ).apply {
                // Subtracting half the icon's size turns the target center into the corner at
                // which an icon of that size is centered; a center of (500, 300) and a half size
                // of (12, 12) give (488, 288).
                offset(-betIconOffset.x, -betIconOffset.y)
            }
            // The show callback is passed for every seat in the request, so it can fire once per
            // seat; setting VISIBLE again changes nothing.
            animateBetsToPot(
                views = targets,
                request = request,
                from = start,
                to = end,
                callback = { tableFragment.showMainPotChip() }
            )
        }
    }
}

/** The main pot's chips (the pot row's chip icon) show once the bets have reached the pot. */
private fun TableFragment.showMainPotChip() {
    binding.chipRail.badgeIcon.visibility = View.VISIBLE
}

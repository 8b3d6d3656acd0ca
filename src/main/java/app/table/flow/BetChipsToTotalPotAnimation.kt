/*
 * Moves each requested seat's chip views from its bet icon to the total pot label, using the same
 * start and end arithmetic as the main-pot animation. It passes no callback, so no view's
 * visibility changes.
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

class BetChipsToTotalPotAnimation(
    private val chipTargets: List<List<View>>,
    private val seatBindings: List<Triple<PlayerSeatBinding2, AbstractRowBinding, BooleanBindingBase>>,
    private val tableFragment: TableFragment
) : (AnimationRequest) -> Unit {
    override fun invoke(request: AnimationRequest) {
        // Throws ClassCastException unless the request is AnimateBetsToPot.
        request as AnimationRequest.AnimateBetsToPot
        request.indices.forEach { index ->
            val targets = chipTargets[index]
            val seat = seatBindings[index].second
            val pid = seat.root
            val pidStart = pid.positionOf()
            val betIcon = seat.vipIcon
            val betStart = betIcon.positionOf()

            // Start point is the row root's position plus the bet icon's position, summed in a
            // fresh PointF.
            val start = PointF(pidStart.x, pidStart.y).apply {
                offset(betStart.x, betStart.y)
            }

            val totalPot = tableFragment.binding.chipRail.potLabel
            val pidOffset = commonAncestorOffset(pid, totalPot)
            // The label's center goes through the offset function built for the seat root and the
            // label, then is cast to PointF.
            val totalPotCenter = pidOffset(totalPot.centerPosition()) as PointF
            val betIconOffset = betIcon.halfSize()
            val end = PointF(
                totalPotCenter.x,
                totalPotCenter.y
            ).apply {
                // Moving back by half the icon's size centers the icon on the label's center.
                offset(-betIconOffset.x, -betIconOffset.y)
            }
            animateBetsToPot(
                views = targets,
                request = request,
                from = start,
                to = end
            )
        }
    }
}

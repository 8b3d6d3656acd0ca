/*
 * Sets up a card-dropping animation for one seat. It finds the seat's place relative to the hero
 * seat, picks a rotation from that place, and builds a curved translation path from view
 * positions. It then posts a RotateShrinkRunnable carrying the rotation, the 300 ms animator, the
 * layout holder and a MembersFilterDispatch action. A null request does nothing.
 */
package app.table.flow

import android.animation.ObjectAnimator
import android.graphics.Path
import android.graphics.PointF
import android.view.View
import app.table.animation.AnimationRequest
import app.table.animation.RotateShrinkRunnable
import app.table.animation.centerPosition
import app.table.animation.halfSize
import app.table.animation.positionOf
import app.table.animation.TableAnimationHolder
import app.onboarding.MembersFilterDispatch
import app.ui.binding.AbstractRowBinding
import app.ui.binding.BooleanBindingBase
import app.ui.binding.PlayerSeatBinding2
import io.brivalia.client.ui.table.TableFragment

class SeatAnimationsCoroutine(private val seats: List<Triple<PlayerSeatBinding2, AbstractRowBinding, BooleanBindingBase>>,
                              private val layout: TableAnimationHolder,
                              private val fragment: TableFragment,) : suspend (AnimationRequest.AnimateCardsDropping?) -> Unit {

    override suspend fun invoke(item: AnimationRequest.AnimateCardsDropping?) {
        item?.run {
            // seats[dropIndex] throws if dropIndex is outside the seat list.
            val seatAction = seats[dropIndex]
            val seat = seatAction.first
            val holeCards = seatAction.second
            // The hero seat index is read from the first table state; with no state or no index,
            // seat 0 is treated as the hero seat.
            val center = fragment.viewModel.tableData.tableStates.value.firstOrNull()?.heroSeatIndex?.toInt() ?: 0

            val seatCount = seats.size
            // Adding seatCount keeps the result non-negative when dropIndex is below center; e.g.
            // 6 seats, dropIndex 1, center 4 gives (1-4+6)%6 = 3.
            val relativeSeat = (dropIndex - center + seatCount) % seatCount
            val seatInfo = seat.seatInfo

            val seatWidth = seatInfo.root
            // Any other count, such as 3 or 5, gets 0.
            val cornerSeatDistance = when (seatCount) {
                2, 4, 6, 8 -> 1
                7, 9 -> 2
                else -> 0
            }

            val seatDistance = (seatCount - cornerSeatDistance) / 2

            // With 6 seats, seatDistance is (6-1)/2 = 2, so relative seats 0-2 rotate 90, seat 3
            // rotates 180 and seats 4-5 rotate -90. With 9 seats (distance 3, corner 2), seat 4
            // gives 180 and seat 5 gives -180. With a corner distance of 0, the two 180 branches
            // are never reached.
            val rotation = when {
                relativeSeat <= seatDistance -> 90f
                relativeSeat > cornerSeatDistance + seatDistance -> -90f
                relativeSeat <= seatCount / 2 -> 180f
                else -> -180f
            }

            val propertyX = View.TRANSLATION_X
            val propertyY = View.TRANSLATION_Y
            val cardCenter = seat.root.positionOf()
            val seatOffset = seatInfo.root.positionOf()
            val cardPosition = PointF(cardCenter.x, cardCenter.y)
            cardPosition.offset(seatOffset.x, seatOffset.y)
            val seatHalfWidth = seatInfo.root.halfSize()
            // handStart is the card position shifted by half the seatInfo size.
            val handStart = PointF(cardPosition.x, cardPosition.y)
            handStart.offset(seatHalfWidth.x, seatHalfWidth.y)
            val handCenter = PointF(0f, 0f)
            val avatarPosition = seat.avatarImage.centerPosition()
            val tableCenter = seatInfo.root.centerPosition()
            // The control point is the avatar centre relative to the seatInfo centre, and the end
            // point is the hole-cards centre relative to handStart; the path starts at 0,0 because
            // it drives translation, which is relative to where the view was laid out.
            val cardPositionCalculated = PointF(avatarPosition.x, avatarPosition.y)
            cardPositionCalculated.offset(-tableCenter.x, -tableCenter.y)
            val tableCenterMoved = holeCards.root.centerPosition()
            val cardTargetCalculated = PointF(tableCenterMoved.x, tableCenterMoved.y)
            cardTargetCalculated.offset(-handStart.x, -handStart.y)
            val path = Path()
            path.moveTo(handCenter.x, handCenter.y)
            path.quadTo(cardPositionCalculated.x, cardPositionCalculated.y, cardTargetCalculated.x, cardTargetCalculated.y)
            // A Path-based ofFloat drives translationX and translationY together along the curve
            // on seatInfo.root, held here as seatWidth.
            val animation = ObjectAnimator.ofFloat(seatWidth, propertyX, propertyY, path)
            animation.duration = 300L
            val action = MembersFilterDispatch(1, seat)
            // The animator is handed to the runnable and is not started here; posting defers the
            // runnable to the view's message queue.
            seatWidth.post(RotateShrinkRunnable(seatWidth, rotation, this, animation, layout, action))
        }
    }
}

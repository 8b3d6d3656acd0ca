/*
 * Runs one seat's chip animations by looping on that seat's channel in the shared steps list and
 * animating each request as it arrives. A bet request moves the table's vipIcon between the seat
 * avatar and its own position on the first bet; on later bets it moves the seat's chip image
 * toward the bet spot instead. A player-won request flies a chip image, chosen by pot size, from
 * the chip rail badge to the bet spot. Other request types are ignored. The loop ends only when
 * the coroutine is cancelled or receive throws.
 */
package app.table.flow

import android.graphics.PointF
import android.view.View
import android.view.animation.AnticipateInterpolator
import androidx.core.graphics.minus
import androidx.core.graphics.plus
import app.ui.binding.AbstractRowBinding
import app.ui.binding.DrawableImageBinding
import app.ui.binding.PlayerSeatBinding2
import app.table.animation.AnimationRequest
import app.table.animation.AnimationStartRunnable
import app.table.animation.animateBet
import app.table.animation.centerPosition
import app.table.animation.commonAncestorOffset
import app.table.animation.halfSize
import app.table.animation.positionOf
import app.table.animation.relativeCenterOffset
import io.brivalia.client.ui.table.TableFragment
import io.brivalia.client.ui.table.helper.MainPotSizeCalculator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

/**
 * steps holds one channel per seat, and index chooses the channel this runner drains, so index
 * must be valid for steps.
 */
class SeatAnimationRunner(
    private val steps: ArrayList<Channel<AnimationRequest.IndexedAnimation>>,
    private val index: Int,
    private val fragment: TableFragment,
    private val tableBinding: AbstractRowBinding,
    private val seatBinding: PlayerSeatBinding2,
    private val seatsBinding: DrawableImageBinding,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Each receive suspends until EnqueueAnimationRunner or another sender posts to this
        // seat's channel, so requests are handled in the order they were sent.
        while (true) {
            when (val request = steps[index].receive()) {
                is AnimationRequest.AnimateBet -> {

                    // On the first bet the title is hidden while vipIcon moves, and the callback
                    // passed to animateBet swaps the two views back.
                    if (request.firstBet) {

                        val iconOrigin = tableBinding.vipIcon.positionOf()
                        val anchorOffset = commonAncestorOffset(tableBinding.vipIcon, seatBinding.avatarImage)
                        // The avatar centre goes through the function returned by
                        // commonAncestorOffset and is then cast to PointF for animateBet.
                        val avatarCenter = anchorOffset(seatBinding.avatarImage.centerPosition()) as PointF

                        tableBinding.vipIcon.visibility = View.VISIBLE
                        tableBinding.title.visibility = View.INVISIBLE
                        animateBet(tableBinding.vipIcon, avatarCenter, iconOrigin, request,
                            callback = {
                                tableBinding.vipIcon.visibility = View.INVISIBLE
                                tableBinding.title.visibility = View.VISIBLE
                            }
                        )
                    } else {

                        // Later bets animate the seat's chip image, from its offset relative to
                        // the seat root to the table root's position plus its offset relative to
                        // vipIcon.
                        val animationOrigin = seatsBinding.imageView.relativeCenterOffset(seatBinding.root)
                        val deltaToDestination = tableBinding.root.positionOf() + seatsBinding.imageView
                            .relativeCenterOffset(tableBinding.vipIcon)

                        animateBet(seatsBinding.imageView, animationOrigin, deltaToDestination, request, true)
                    }
                }

                is AnimationRequest.AnimatePlayerWon -> {

                    // vipIcon and title are both hidden here, and nothing in this branch makes
                    // them visible again.
                    tableBinding.vipIcon.visibility = View.INVISIBLE
                    tableBinding.title.visibility = View.INVISIBLE
                    val mainButton = commonAncestorOffset(tableBinding.root, fragment.binding.chipRail.badgeIcon)(fragment.binding.chipRail.badgeIcon.centerPosition()) as PointF
                    // Subtracting vipIcon's half size turns the badge centre into a top-left
                    // position, since View x and y set the left and top edges.
                    val destination = mainButton - tableBinding.vipIcon.halfSize()
                    // The chip image is picked by main pot size: LARGE uses cardSlot12, MEDIUM
                    // cardSlot11 and SMALL cardSlot10. Any other value, or a null slot, skips this
                    // request through continue and waits for the next one.
                    val callback = when (fragment.viewModel.tableData.mainPotState.value) {
                        MainPotSizeCalculator.MainPotSize.LARGE -> fragment.binding.callbacks.cardSlot12
                        MainPotSizeCalculator.MainPotSize.MEDIUM -> fragment.binding.callbacks.cardSlot11
                        MainPotSizeCalculator.MainPotSize.SMALL -> fragment.binding.callbacks.cardSlot10
                        else -> null
                    }?.imageView ?: continue

                    // Chips fly from the main pot back to the bet spot of this seat.
                    val originAtFirstItem = tableBinding.root.positionOf() +
                        seatsBinding.imageView.relativeCenterOffset(tableBinding.vipIcon)

                    // Visibility and alpha are reset on every win, so the view starts fully shown
                    // at the badge position.
                    callback.visibility = View.VISIBLE
                    callback.alpha = 1f
                    callback.x = destination.x
                    callback.y = destination.y

                    // This is a 300 ms anticipate move with tension 0.5 to the bet spot; when it
                    // ends, AnimationStartRunnable runs with the view and the request.
                    callback.animate()
                        .setDuration(300L)
                        .setInterpolator(AnticipateInterpolator(0.5f))
                        .x(originAtFirstItem.x)
                        .y(originAtFirstItem.y)
                        .withStartAction(null)
                        .withEndAction(AnimationStartRunnable(callback, request, null, null))
                        .start()
                }

                else -> {}
            }
        }
    }
}

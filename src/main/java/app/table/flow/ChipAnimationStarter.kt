/*
 * Plays the Lottie sticker for a sound event, animates the view into place and records the
 * resulting AnimatorSet. A level event flies the view along a curve while its scale bounces. A
 * silent event pops the view over the seat timer avatar. Both fade out after the Lottie duration,
 * and both hand AnimationCleanupAction a listener on the set.
 */
package app.table.flow

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Path
import android.graphics.PointF
import android.net.Uri
import android.view.View
import android.view.animation.AnticipateOvershootInterpolator
import android.view.animation.OvershootInterpolator
import app.poker.ui.AnimatorEndCallback
import app.auth.IdTokenCallback
import app.extensions.playLottieSticker
import app.lobby2.SwitchingFunction1 as ClubFilterAction
import app.lobby2.LobbyFragmentLambda as ViewCallback
import app.table.animation.commonAncestorOffset
import app.table.animation.fadeOut
import app.table.animation.relativeCenterOffset
import app.table.animation.scaleBounce
import app.table.animation.HideViewCleanupListener as FlightCleanupListener
import app.table.animation.TaskStartListener as FlightListener
import app.table.animation.HideViewRouteListener as PopCleanupListener
import app.table.animation.VisibilityTaskStartListener as PopListener
import app.table.animation.ActionEndListener as PopScaleListener
import app.table.animation.SoundEvent
import com.airbnb.lottie.LottieAnimationView
import io.brivalia.client.ui.table.TableFragment

class ChipAnimationStarter(
    private val fragment: TableFragment,
    private val view: LottieAnimationView,
    private val animation: SoundEvent,
    private val pending: ArrayList<View>,
) : Runnable {
    override fun run() {

        val sound = animation.sound.stickerUri

        Uri.parse(sound)
            .takeIf { it.scheme == "local" }
            ?.let { it.host.orEmpty() + it.path }
            ?.let { view.playLottieSticker(it) }

        // The sticker loops until the cleanup action cancels it, so the fade below gives the
        // visible end.
        view.repeatCount = ObjectAnimator.INFINITE
        val afterCleanup = AnimationCleanupAction(fragment, view, animation)

        val totalDuration = view.duration
        // This is the hero seat index of the first table state, or null when there is no state;
        // only the flight branch uses it.
        val opponentId = fragment.viewModel.tableData.tableStates.value.firstOrNull()?.heroSeatIndex?.toInt()

        val set = if (animation is SoundEvent.LevelSoundEvent) {
            val callback = IdTokenCallback(pending, animation.level, animation.index, opponentId, fragment, view)

            val tableGfx = fragment.binding.chipRail.centerSpacer

            // IdTokenCallback exposes the start and end points as first and second, and both casts
            // throw unless they are PointF.
            val endPoint = callback.second as PointF
            val startPoint = callback.first as PointF
            val diff = view.relativeCenterOffset(tableGfx)

            val onFly = TableAnimationTask(fragment, 0, animation)

            val onComplete = ViewActionTask(0, view)

            view.visibility = View.VISIBLE
            view.alpha = 1f

            val path = Path()
            val axis = PointF(diff.x, diff.y)
            axis.offset(-startPoint.x, -startPoint.y)
            // The first control point lies halfway from the start to the centre-spacer offset, and
            // the second control point is that offset. For example, a start of (0,0) and an offset
            // of (100,40) give control points (50,20) and (100,40) before the curve bends to the
            // end point.
            val control = PointF(axis.x / 2F, axis.y / 2F)
            val control1 = PointF(startPoint.x, startPoint.y)
            control1.offset(control.x, control.y)
            path.moveTo(startPoint.x, startPoint.y)
            path.cubicTo(control1.x, control1.y, diff.x, diff.y, endPoint.x, endPoint.y)
            val animator = ObjectAnimator.ofFloat(view, View.X, View.Y, path)
            animator.duration = 700L
            animator.interpolator = AnticipateOvershootInterpolator(0.7F)

            val onScale = ClubFilterAction(2, onComplete)
            animator.addListener(AnimatorEndCallback { onScale(it) })
            val animator2 = scaleBounce(view, 700L, 0.7F)
            val animator3 = view.fadeOut(200L)
            animator3.startDelay = totalDuration

            val animatorSet = AnimatorSet()
            animatorSet.addListener(FlightListener(onFly))
            animatorSet.addListener(FlightCleanupListener(view, afterCleanup))
            // The flight and the bounce run together, and the fade is ordered after them with a
            // start delay of the Lottie duration.
            animatorSet.play(animator).with(animator2).before(animator3)
            animatorSet.start()
            animatorSet
        } else {
            // Any event type other than these two throws instead of animating.
            if (animation !is SoundEvent.SilentSoundEvent) {
                throw NoWhenBranchMatchedException()
            }

            val targetView = fragment.binding.seatPanel.timer.avatarView

            // commonAncestorOffset returns a function; applying it to the view's centre offset
            // from the avatar gives the target position, which must be a PointF.
            val desiredPos = commonAncestorOffset(view, targetView)
                .invoke(view.relativeCenterOffset(fragment.binding.seatPanel.timer.avatarView)) as PointF

            val onOff = ViewVisibilityTask(fragment, 0, animation)
            val onScaleComplete = ViewCallback(2, view)
            view.x = desiredPos.x
            view.y = desiredPos.y

            view.visibility = View.VISIBLE
            view.alpha = 1f


            val animator2 = scaleBounce(view, 200L, 0.1F).apply {
                interpolator = OvershootInterpolator()

                addListener(PopScaleListener(onScaleComplete))
            }

            val animator3 = view.fadeOut(200L)
            animator3.startDelay = totalDuration

            val animatorSet = AnimatorSet()
            animatorSet.addListener(PopListener(onOff))
            animatorSet.addListener(PopCleanupListener(view, afterCleanup))
            animatorSet.play(animator2).before(animator3)
            animatorSet.start()
            animatorSet
        }

        // Storing the set under the view lets AnimationCleanupAction drop this entry; callbackMap
        // also keys the set by the event's level.
        fragment.listenerMap[view] = set
        fragment.callbackMap[animation.level] = set
    }
}

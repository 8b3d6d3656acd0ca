/*
 * Undoes a sticker animation. It drops the view's entry from listenerMap and cancels the Lottie
 * animation. It cancels and removes any pending entry for the event, takes the event out of
 * seatTimeState, and resets the seat panel container's elevation to 0.
 */
package app.table.flow

import androidx.core.view.ViewCompat
import app.table.animation.SoundEvent
import com.airbnb.lottie.LottieAnimationView
import io.brivalia.client.ui.table.TableFragment

class AnimationCleanupAction(
    private val fragment: TableFragment,
    private val view: LottieAnimationView,
    private val animation: SoundEvent,
) : Function0<Any?> {
    override fun invoke(): Any? {
        val listenerMap = fragment.listenerMap
        listenerMap.remove(view)
        view.cancelAnimation()

        val vm = fragment.viewModel.tableSeatState
        val pendingMap = vm.pendingActions
        val entry = pendingMap[animation]
        // If there is no entry, the safe call skips the cancel, but the key is still removed from
        // both the map and the state below.
        entry?.cancel(null)
        pendingMap.remove(animation)
        val flow = vm.seatTimeState
        flow.value = flow.value - animation

        ViewCompat.setElevation(fragment.binding.seatPanel.container, 0f)

        return Unit
    }
}

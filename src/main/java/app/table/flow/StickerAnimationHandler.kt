package app.table.flow

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.net.Uri
import android.view.View
import android.view.animation.AccelerateInterpolator
import app.extensions.playLottieSticker
import app.table.animation.fadeOut
import app.table.animation.StickerAnimationRequest
import app.ui.binding.PlayerSeatBinding2
import io.brivalia.client.ui.table.TableFragment
import league.clubs.DateRangeHandler
import app.poker.ui.AnimatorEndCallback

/**
 * Handles emote/sticker animations, ensuring animations do not overlap
 * and scheduling automatic fade-out after a delay.
 */
class StickerAnimationHandler(
    private val fragment: TableFragment,
    private val stickerList: List<Triple<PlayerSeatBinding2, *, *>>,
) : Function1<StickerAnimationRequest, Unit> {
    override fun invoke(animationRequest: StickerAnimationRequest) {
        // Extract the seat index we should animate
        val index = animationRequest.index

        // The seat matching the tracked index shows the sticker in the seat panel, others in their own seat
        val view = if (fragment.viewModel.tableData.tableStates.value.firstOrNull()?.heroSeatIndex?.toInt()
            == index
        ) {
            // The tracked seat index plays its sticker in the seat panel, not in the seat list.
            fragment.binding.seatPanel.timer.animationView
        } else {
            // Throws if the index is outside the sticker list.
            stickerList[index].first.timerAnimation
        }
        // Holds one running animator set per seat index; a new request replaces the old one.
        val callbackMap = fragment.callbackMap

        // If this seat already has a running sticker animation, cancel it to avoid overlap
        callbackMap[index]?.cancel()
        val sticker = animationRequest.sticker
        view.visibility =
            View.VISIBLE
        val uri = Uri.parse(sticker.stickerUri)
        // Only "local" URIs yield a module name; other schemes play no new sticker but the view
        // still animates.
        val moduleName = when (uri.scheme) {
            "local" -> "${uri.host.orEmpty()}${uri.path}"

            else -> null
        }
        if (!moduleName.isNullOrEmpty()) {
            view.playLottieSticker(moduleName)
        }
        // Loops until the fade-out hides the view, so a short sticker fills the whole display
        // time.
        view.repeatCount =
            ValueAnimator.INFINITE
        view.playAnimation()

        /** Creates a fade-out animation that starts after a delay */
        fun createFadeOutAnimator(): Animator {
            val animator = view.fadeOut(200L)
            // The delay holds the sticker fully visible for 3000ms after the 200ms fade-in, giving
            // about 3.4s in total.
            animator.startDelay = 3000L
            return animator
        }

        val animator = createFadeOutAnimator()

        /** Creates a fade‑in animation for the sticker */
        fun createFadeInAnimator(): Animator {
            val fadeIn = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f)
            fadeIn.interpolator = AccelerateInterpolator()
            fadeIn.duration = 200L
            return fadeIn
        }

        /**  Fade‑in → hold (3000ms) → fade‑out */
        val set = AnimatorSet().apply {
            playSequentially(createFadeInAnimator(), animator)
            addListener(
                AnimatorEndCallback(DateRangeHandler(1, view))
            )
            start()
        }
        // Stored so the next request for this index can cancel it.
        callbackMap.put(index, set)
    }
}

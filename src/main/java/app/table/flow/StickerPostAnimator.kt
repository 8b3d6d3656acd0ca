package app.table.flow

import android.view.View
import app.ui.binding.LottieAnimationBinding
import app.table.animation.SoundEvent
import io.brivalia.client.ui.table.TableFragment

/**
 * Cancels any running animation at the seat, then posts the
 * animation for the request on the seat's sticker view.
 */
class StickerPostAnimator(
    private val stickerViews: List<LottieAnimationBinding>,
    private val fragment: TableFragment,
    private val pendingAnimations: List<View>
) : Function1<SoundEvent, Unit> {

    override fun invoke(animationRequest: SoundEvent) {
        val level = animationRequest.level
        // Throws if the level is outside the sticker view list.
        val view = stickerViews[level].animationView

        // Cancel any previous animation at this seat
        when (animationRequest) {
            is SoundEvent.LevelSoundEvent -> {
                // Level events cancel the animation at their own index, which may differ from the
                // view level.
                val previousIndex = animationRequest.index
                fragment.callbackMap[previousIndex]?.cancel()
            }

            else -> {
                fragment.callbackMap[level]?.cancel()
            }
        }
        // Posted so the update runs on the view's thread after the cancel takes effect.
        view.post(ChipAnimationStarter(fragment, view, animationRequest, ArrayList(pendingAnimations)))
    }
}

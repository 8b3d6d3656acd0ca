package app.extensions

import com.airbnb.lottie.LottieAnimationView

/**
 * Loads the sticker's Lottie animation from the app's assets ([assetPath]: a `local://` URI's host
 * and path) and plays it. Its callers: the sticker picker, the table's sticker and chip
 * animations (which set the repeat count and restart it) and the animated icon's binding.
 */
fun LottieAnimationView.playLottieSticker(assetPath: String) {
    setAnimation(assetPath)
    playAnimation()
}

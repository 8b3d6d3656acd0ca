package app.lobby2

import com.airbnb.lottie.LottieAnimationView
import kotlin.Function0

class LobbyFragmentLambda(val kind: Int, val target: Any) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        // Kinds 0 (the lobby's view-model factory, built as LobbyViewModelFactoryProducer) and 1 (scrambled Compose)
        // wait with the whole file in src/pending/java (README, part table).
        else -> { val v = target as LottieAnimationView; v.playAnimation() }
    }
}

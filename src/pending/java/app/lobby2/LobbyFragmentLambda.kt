/*
 * A zero-argument callback that dispatches on kind: 0 builds the lobby view-model factory, 1
 * resolves a stored Compose position through the holder's resolver, and any other kind plays a
 * Lottie animation.
 */
package app.lobby2

import app.lobby.LobbyViewModelProvider
import app.lobby.PositionHolder
import app.viewmodel.ProviderViewModelFactory
import com.airbnb.lottie.LottieAnimationView
import io.brivalia.client.ui.main.LobbyFragment
import kotlin.Function0
import app.lobby2.LobbyFragmentArgs as LobbyArgs

class LobbyFragmentLambda(val kind: Int, val target: Any) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        0 -> { val f = target as LobbyFragment; ProviderViewModelFactory(LobbyViewModelProvider(f.lobbyViewModelFactoryProvider, (f.argsLazy.value as LobbyArgs).isEmbedded)) }
        // Returns null unless the packed value held in position differs from the unspecified
        // marker and d0.f_2.e returns false for it; only in that case is the value passed to
        // h.resolver.resolve, and that call's result is returned.
        1 -> {
            val h = target as PositionHolder
            // 9205357640488583168L is the packed "unspecified" value (both halves NaN)
            if (((h.position as androidx.compose.runtime.u1_2).value as d0.f_2).a != 9205357640488583168L &&
                !d0.f_2.e(((h.position as androidx.compose.runtime.u1_2).value as d0.f_2).a)
            ) h.resolver.resolve(((h.position as androidx.compose.runtime.u1_2).value as d0.f_2).a) else null
        }
        else -> { val v = target as LottieAnimationView; v.playAnimation() }
    }
}

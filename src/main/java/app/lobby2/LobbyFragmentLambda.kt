/*
 * Provides a zero-argument callback whose behaviour depends on kind: kind 0 builds the lobby
 * view-model factory for a LobbyFragment, and any other kind plays a Lottie animation.
 */
package app.lobby2

import app.lobby.LobbyViewModelProvider
import app.viewmodel.ProviderViewModelFactory
import com.airbnb.lottie.LottieAnimationView
import io.brivalia.client.ui.main.LobbyFragment
import kotlin.Function0
import app.lobby2.LobbyFragmentArgs as LobbyArgs

class LobbyFragmentLambda(val kind: Int, val target: Any) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        // Reading argsLazy.value resolves the fragment's arguments here if nothing has read them
        // yet.
        0 -> { val f = target as LobbyFragment; ProviderViewModelFactory(LobbyViewModelProvider(f.lobbyViewModelFactoryProvider, (f.argsLazy.value as LobbyArgs).isEmbedded)) }
        // Kind 1 (scrambled Compose) has no branch here.
        else -> { val v = target as LottieAnimationView; v.playAnimation() }
    }
}

package app.lobby2

import androidx.lifecycle.ViewModelProvider
import app.lobby.LobbyViewModelProvider
import app.viewmodel.ProviderViewModelFactory
import io.brivalia.client.ui.main.LobbyFragment

/**
 * The club lobby's view-model factory (`LobbyFragmentLambda` kind 0, whose other kinds are
 * Compose/Lottie bodies): the injected maker with the screen's `isEmbedded` argument, read when
 * the view model is first used (after injection).
 */
class LobbyViewModelFactoryProducer(private val kind: Int, private val fragment: LobbyFragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        ProviderViewModelFactory(LobbyViewModelProvider(fragment.lobbyViewModelFactoryProvider, fragment.args.isEmbedded))
}

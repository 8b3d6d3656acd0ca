package app.lobby

import io.brivalia.client.ui.main.LobbyViewModel

/** Makes the club lobby's view model for the screen's embedded flag (the add-table sheet's lobby is embedded). */
fun interface LobbyViewModelFactory {
    fun create(isEmbedded: Boolean): LobbyViewModel
}

/** The club lobby's view-model provider: the factory with the fragment's `isEmbedded` argument. */
class LobbyViewModelProvider(private val factory: LobbyViewModelFactory, private val isEmbedded: Boolean) : () -> LobbyViewModel {
    override fun invoke(): LobbyViewModel = factory.create(isEmbedded)
}

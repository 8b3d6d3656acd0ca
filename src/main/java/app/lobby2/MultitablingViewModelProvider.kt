package app.lobby2

import io.brivalia.client.ui.main.LobbyFragment
import io.brivalia.client.ui.jaldafen.JaldafenTablePreviewViewModel

class JaldafenViewModelProvider(
        private val fragment: LobbyFragment
) : () -> JaldafenTablePreviewViewModel {

    /**
     * Builds a new view model from that factory on every invocation.
     */
    override fun invoke(): JaldafenTablePreviewViewModel {
        // Always takes the factory at index 0 from the fragment's provider.
        val factory = fragment.adapterFactory.provideViewModel(0)
        return factory.create(JaldafenTablePreviewViewModel::class.java) as JaldafenTablePreviewViewModel
    }
}

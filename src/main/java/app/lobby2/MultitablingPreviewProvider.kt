package app.lobby2

import io.brivalia.client.ui.main.LobbyFragment
import io.brivalia.client.ui.jaldafen.JaldafenTablePreviewViewModel

internal class JaldafenPreviewProvider(
    private val fragment: LobbyFragment,
) : () -> JaldafenTablePreviewViewModel {
    /**
     * Resolves the view model through the fragment's factory holder's creator at index 1 each time it is
     * invoked.
     */
    override fun invoke(): JaldafenTablePreviewViewModel {
        return fragment.adapterFactory.creator.create(1)
    }
}

package app.lobby2

import io.brivalia.client.ui.main.LobbyFragment
import io.brivalia.client.ui.jaldafen.MultitablingTablePreviewViewModel

internal class MultitablingPreviewProvider(
    private val fragment: LobbyFragment,
) : () -> MultitablingTablePreviewViewModel {
    /**
     * Resolves the view model through the fragment's factory holder's creator at index 1 each time it is
     * invoked.
     */
    override fun invoke(): MultitablingTablePreviewViewModel {
        return fragment.adapterFactory.creator.create(1)
    }
}

/*
 * Supplies the lobby fragment's MultitablingTablePreviewViewModel through provideViewModel, under
 * the key mtvm1 and with a MultitablingPreviewProvider for the same fragment as its source.
 */
package app.lobby2

import app.extensions.provideViewModel
import io.brivalia.client.ui.main.LobbyFragment
import io.brivalia.client.ui.jaldafen.MultitablingTablePreviewViewModel

class MultitablingPreviewViewModelProvider(val lobbyFragment: LobbyFragment) : () -> MultitablingTablePreviewViewModel {
    override fun invoke(): MultitablingTablePreviewViewModel {
        return provideViewModel(MultitablingTablePreviewViewModel::class, "mtvm1", lobbyFragment, MultitablingPreviewProvider(lobbyFragment))
    }
}

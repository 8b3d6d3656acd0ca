package app.lobby2

import app.extensions.provideViewModel
import io.brivalia.client.ui.main.LobbyFragment
import io.brivalia.client.ui.jaldafen.JaldafenTablePreviewViewModel

/**
 * Keyed "mtvm1" on the lobby fragment, so it stays separate from the view model provided under
 * "mtvm2".
 */
class JaldafenPreviewViewModelProvider(val lobbyFragment: LobbyFragment) : () -> JaldafenTablePreviewViewModel {
    override fun invoke(): JaldafenTablePreviewViewModel {
        return provideViewModel(JaldafenTablePreviewViewModel::class, "mtvm1", lobbyFragment, JaldafenPreviewProvider(lobbyFragment))
    }
}

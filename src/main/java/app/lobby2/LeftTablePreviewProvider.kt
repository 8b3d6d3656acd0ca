package app.lobby2

import app.extensions.provideViewModel
import io.brivalia.client.ui.jaldafen.JaldafenTablePreviewViewModel
import io.brivalia.client.ui.main.LobbyFragment

/**
 * The lobby's left table preview: kept under "mtvm0" on the fragment, made by the injected
 * holder's provider at index 0 (`JaldafenViewModelProvider`; the centre one is [JaldafenPreviewViewModelProvider], "mtvm1", index 1).
 */
class LeftTablePreviewProvider(private val kind: Int, private val fragment: LobbyFragment) : () -> JaldafenTablePreviewViewModel {
    override fun invoke(): JaldafenTablePreviewViewModel =
        provideViewModel(JaldafenTablePreviewViewModel::class, "mtvm0", fragment, JaldafenViewModelProvider(fragment))
}

package app.lobby2

import app.extensions.provideViewModel
import io.brivalia.client.ui.jaldafen.MultitablingTablePreviewViewModel
import io.brivalia.client.ui.main.LobbyFragment

/**
 * The lobby's left table preview: kept under "mtvm0" on the fragment, made by the injected
 * holder's provider at index 0 (`MultitablingViewModelProvider`; the centre one is [MultitablingPreviewViewModelProvider], "mtvm1", index 1).
 */
class LeftTablePreviewProvider(private val kind: Int, private val fragment: LobbyFragment) : () -> MultitablingTablePreviewViewModel {
    override fun invoke(): MultitablingTablePreviewViewModel =
        provideViewModel(MultitablingTablePreviewViewModel::class, "mtvm0", fragment, MultitablingViewModelProvider(fragment))
}

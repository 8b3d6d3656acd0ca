package app.lobby2

import app.extensions.provideViewModel
import io.brivalia.client.ui.jaldafen.JaldafenTablePreviewViewModel
import io.brivalia.client.ui.main.LobbyFragment

/**
 * The lobby's right table preview: kept under "mtvm2" on the fragment, made by the injected
 * holder's creator at index 2 (the centre one is [JaldafenPreviewViewModelProvider], "mtvm1", index 1).
 */
class RightTablePreviewProvider(private val kind: Int, private val fragment: LobbyFragment) : () -> JaldafenTablePreviewViewModel {
    override fun invoke(): JaldafenTablePreviewViewModel =
        provideViewModel(JaldafenTablePreviewViewModel::class, "mtvm2", fragment) { fragment.adapterFactory.creator.create(2) }
}

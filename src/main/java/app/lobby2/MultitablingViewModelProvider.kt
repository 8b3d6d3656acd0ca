/*
 * Supplies a MultitablingTablePreviewViewModel each time it is invoked, by taking factory 0 from
 * the fragment's adapterFactory and casting what that factory creates.
 */
package app.lobby2

import io.brivalia.client.ui.main.LobbyFragment
import io.brivalia.client.ui.jaldafen.MultitablingTablePreviewViewModel

class MultitablingViewModelProvider(
        private val fragment: LobbyFragment
) : () -> MultitablingTablePreviewViewModel {

    override fun invoke(): MultitablingTablePreviewViewModel {
        val factory = fragment.adapterFactory.provideViewModel(0)
        // Each invoke asks the factory again, so whether the same instance comes back depends on
        // that factory.
        return factory.create(MultitablingTablePreviewViewModel::class.java) as MultitablingTablePreviewViewModel
    }
}

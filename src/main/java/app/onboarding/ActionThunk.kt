/*
 * Bundles three deferred actions into one function object picked by tag: 0 runs a stored callback,
 * 1 builds a top-up view-model factory from a TableFragment's provider and game address, and any
 * other tag returns a StickerWidget's factory.
 */
package app.onboarding

import app.viewmodel.ProviderViewModelFactory
import io.brivalia.client.entities.AbstractGameAddress
import io.brivalia.client.ui.table.TableFragment
import io.brivalia.client.ui.widget.stickers.StickerWidget

class ActionThunk(val tag: Int, val arg: Any) : () -> Any? {
    override fun invoke(): Any? = when (tag) {
        0 -> (arg as () -> Unit).invoke()
        1 -> {
            val f = arg as TableFragment
            val i = f.topUpViewModelFactoryProvider
            val p: AbstractGameAddress = f.navArgs.value.gameAddress
            ProviderViewModelFactory(TopUpViewModelProvider(i, p))
        }
        else -> (arg as StickerWidget).factory
    }
}

package app.lobby2

import androidx.fragment.app.Fragment
import io.brivalia.client.ui.main.LobbyFragment
import io.brivalia.client.ui.jaldafen.MultitablingTablePreviewViewModel
import io.brivalia.client.ui.table.TableFragment
import jaldafen.ViewModelFactoryHolder

/**
 * Same dispatch by switchId as SwitchingThunk, but the target is always a Fragment.
 */
class FragmentThunk(
    private val switchId: Int,
    private val target: Fragment
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (switchId) {
            0 -> {
                val fragment: LobbyFragment = target as LobbyFragment
                // Variant 2 selects the provider that creates the multitabling preview view model.
                val factory: ViewModelFactoryHolder = fragment.adapterFactory
                val adapterVariant: Int = 2
                return factory.provideViewModel(adapterVariant).create(MultitablingTablePreviewViewModel::class.java)
            }
            // Kind 1 (the league clubs dialog's factory, through TooltipAnimationAction) is not handled here.
            2 -> {
                val fragment: TableFragment = target as TableFragment
                // Hides the tournament helper by clearing its shown flag.
                fragment.viewModel.tournamentHelper.isShown.value = false
                return Unit
            }
            // The else (the nickname screen's factory) is not handled here: that screen builds it in place under other names.
        }
        return Unit
    }
}

package app.lobby2

import androidx.fragment.app.Fragment
import app.viewmodel.ProviderViewModelFactory
import io.brivalia.client.ui.auth.nicknameentry.NicknameEntryFragment
import io.brivalia.client.ui.clubs.melvario.league.management.LeagueClubsDialog
import io.brivalia.client.ui.main.LobbyFragment
import io.brivalia.client.ui.jaldafen.JaldafenTablePreviewViewModel
import io.brivalia.client.ui.table.TableFragment
import ui.auth.nicknameentry.ViewModelCreator

/**
 * Same dispatch by switchId as SwitchingThunk, but the target is always a Fragment.
 */
class FragmentThunk(
    private val switchId: Int,
    private val target: Fragment
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (switchId) {
            0 -> {
                val fragment: LobbyFragment = target as LobbyFragment
                // Variant 2 selects the provider that creates the jaldafen preview view model.
                val factory: ParentViewModelFactory = fragment.jaldafenVmFactoryProvider
                val adapterVariant: Int = 2
                factory.providerFor(adapterVariant).get(JaldafenTablePreviewViewModel::class.java)
            }
            1 -> {
                val dialog: LeagueClubsDialog = target as LeagueClubsDialog
                val config = dialog.viewModelFactory
                val result: String = dialog.argsDelegate.value.leagueId
                // Binds the factory to the dialog's leagueId; the 1 is passed through to
                // TooltipAnimationAction as is.
                ProviderViewModelFactory(TooltipAnimationAction(config, 1, result))
            }
            2 -> {
                val fragment: TableFragment = target as TableFragment
                // Hides the tournament helper by clearing its shown flag.
                fragment.viewModel.getTournamentHelper().isShown.value = false
                Unit
            }
            else -> {
                val fragment: NicknameEntryFragment = target as NicknameEntryFragment
                val config = fragment.viewModelFactory
                // Username and the Google auth flag come from the fragment arguments.
                val result: ViewModelCreator = fragment.argsLazy.value.let { args ->
                    ViewModelCreator(config, args.username, args.isGoogleAuth)
                }
                ProviderViewModelFactory(result)
            }
        }
    }
}

package app.lobby2

import app.game.factory.TableProviderLambda
import app.viewmodel.ProviderViewModelFactory
import io.brivalia.client.ui.addtable.createtournament.CreateTournamentDialog
import io.brivalia.client.ui.main.LobbyFragment

/**
 * Picks one of several deferred actions by switchId, so one class can stand in for several
 * lambdas.
 */
class SwitchingThunk(
    private val switchId: Int,
    private val target: Any?
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (switchId) {
            // Posts navigation to the host screen with warnings and tournament scrolling both off;
            // returns Unit.
            0 -> {
                val fragment: LobbyFragment = target as LobbyFragment
                val viewModel: FragmentViewModel = fragment.viewModel
                val navigation: Any = MainFragmentDirections.HostFragmentAction(
                    openWarnings = false,
                    scrollToTournament = false
                )

                viewModel.dialogRequests.k(navigation)
                Unit
            }
            1 -> {
                // Builds a view model factory bound to the dialog's tableMtt argument; reading
                // argsDelegate forces the args to load.
                val dialog: CreateTournamentDialog = target as CreateTournamentDialog
                val config = dialog.viewModelFactory
                val result: String = dialog.argsDelegate.value.tableMtt
                ProviderViewModelFactory(TableProviderLambda(config, result))
            }
            else -> {
                val lambda: Function0<Any?> = target as Function0<Any?>
                lambda.invoke()
                Unit
            }
        }
    }
}

/*
 * Runs one of three deferred actions chosen by switchId, casting target to the type that action
 * needs. Case 0 posts host navigation with both flags false to the lobby view model. Case 1 builds
 * a view model factory for the create-tournament dialog. Any other id invokes target as a
 * function.
 */
package app.lobby2

import app.game.factory.TableProviderLambda
import app.tournament3.CreateTournamentViewModel
import app.viewmodel.ProviderViewModelFactory
import io.brivalia.client.ui.addtable.createtournament.CreateTournamentDialog
import io.brivalia.client.ui.main.LobbyFragment
import io.brivalia.client.ui.main.LobbyViewModel

class SwitchingThunk(
    private val switchId: Int,
    private val target: Any?
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (switchId) {
            0 -> {
                val fragment: LobbyFragment = target as LobbyFragment
                val viewModel: LobbyViewModel = fragment.viewModel
                val navigation = MainFragmentDirections.HostFragmentAction(
                    isLoggedIn = false,
                    isGoogleAuth = false
                )

                viewModel.dialogRequests.value = navigation
                Unit
            }
            1 -> {
                val dialog: CreateTournamentDialog = target as CreateTournamentDialog
                val config = dialog.viewModelFactory
                val result: String = dialog.argsDelegate.value.tableMtt
                @Suppress("UNCHECKED_CAST")
                ProviderViewModelFactory(TableProviderLambda(config, result) as () -> CreateTournamentViewModel)
            }
            else -> {
                // Any id other than 0 or 1 lands here, so a target that is not a Function0 throws
                // ClassCastException.
                val lambda: Function0<Any?> = target as Function0<Any?>
                lambda.invoke()
                Unit
            }
        }
    }
}

/*
 * Supplies a ViewModel factory for one of two screens behind a single Function0. Kind 0 builds one
 * from the league fragment's factoryProvider and clubId. Any other kind builds one from the game
 * data dialog's factory and arguments.
 */
package app.melvario.league

import androidx.fragment.app.Fragment
import app.stats3.DeferredStatRequest
import app.viewmodel.ProviderViewModelFactory
import io.brivalia.client.ui.clubs.melvario.league.MelvaRioLeagueFragment
import io.brivalia.client.ui.gamedata.GameDataDialog

/**
 * The suppression covers the unchecked cast of DeferredStatRequest to a function type in the else
 * branch.
 */
@Suppress("UNCHECKED_CAST")
class FragmentLambda(private val kind: Int, private val fragment: Fragment) : Function0<Any?> {
    public override operator fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val leagueFragment = fragment as MelvaRioLeagueFragment
                ProviderViewModelFactory(
                    MelvaRioLeagueViewModelProvider(leagueFragment.factoryProvider, leagueFragment.args.clubId)
                )
            }
            else -> {
                // A fragment that is not a GameDataDialog throws ClassCastException here for every
                // kind other than 0.
                val dialog = fragment as GameDataDialog
                ProviderViewModelFactory(
                    DeferredStatRequest(
                        dialog.viewModelFactory,
                        dialog.args.clubId,
                        dialog.args.gameId,
                        dialog.args.isTournament,
                        dialog.args.type
                    ) as () -> app.gamedata.GameDataDialogViewModel
                )
            }
        }
    }
}

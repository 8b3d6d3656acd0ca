/*
 * Runs one of two deferred actions chosen by an integer kind. Kind 0 treats the target as a table
 * fragment and the payload as a shown result dialog. It then queues a lobby navigation for that
 * tournament, lowers the loading flag and records the tournament as handled. Any other kind
 * unregisters the payload listener from the target preferences.
 */
package app.table.flow

import android.content.SharedPreferences
import io.brivalia.client.ui.table.TableFragment
import io.brivalia.client.ui.table.tableshost.TablesHostActions
import io.brivalia.client.ui.tournament.v2.lobby.Tabs
import android.content.SharedPreferences.OnSharedPreferenceChangeListener

internal class TableCleanupAction(private val target: Any, private val kind: Int, private val payload: Any) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val fragment = target as TableFragment
                val viewModel = fragment.viewModel
                // With kind 0, a payload that is not a ShowDialog state throws a
                // ClassCastException here, before anything is written.
                val tournamentAddress = (payload as DialogState.ShowDialog).data.tournamentAddress
                val lobbyArgs = TablesHostActions.TableFragmentToTournamentLobbyAction(tournamentAddress, false, Tabs.PLAYERS, true, false)
                viewModel.dialogRequests.value = lobbyArgs
                val flagViewModel = fragment.viewModel
                flagViewModel.tournamentVm.loadingState.value = false
                val exitViewModel = fragment.viewModel
                // The id comes from the tournament view model and is null when the table address
                // is not a tournament address.
                exitViewModel.resultTracker.storage.markHandled(exitViewModel.tournamentVm.tournamentId)
            }
            else -> {
                val listener = payload as OnSharedPreferenceChangeListener
                (target as SharedPreferences).unregisterOnSharedPreferenceChangeListener(listener)
            }
        }
    }
}

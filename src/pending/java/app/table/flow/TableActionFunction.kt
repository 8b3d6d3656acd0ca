/*
 * A one-argument function whose behaviour is chosen by kind. Kind 0 posts the table actions
 * navigation request, kind 1 builds a tournament ID flow that drops consecutive repeats and is
 * attached to the repo's store, and any other kind writes the argument as the agents fragment's
 * search query. The argument is ignored except in that last case.
 */
package app.table.flow

import kotlinx.coroutines.flow.distinctUntilChanged
import androidx.navigation.ActionOnlyNavDirections
import app.flow.FlowBuilders
import app.repo.TournamentRepo
import app.repo.TournamentRepo.CurrentAreaTournamentIdsCollector
import io.brivalia.client.R
import io.brivalia.client.ui.clubs.melvario.agents.MelvaRioAgentsFragment
import io.brivalia.client.ui.table.TableViewModel

private class TableActionFunction(
    private val kind: Int,
    private val target: Any,
) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        return when (kind) {
            0 -> {
                val vm = target as TableViewModel
                val request = ActionOnlyNavDirections(R.id.table_actions)
                vm.dialogRequests.value = request
                Unit
            }
            1 -> {
                val repo = target as TournamentRepo
                FlowBuilders.build(0L, null, CurrentAreaTournamentIdsCollector(null, repo), 15).distinctUntilChanged().let { flow -> FlowBuilders.attach(flow, repo.tournamentStore) }
            }
            else -> {
                val viewModel = target as MelvaRioAgentsFragment
                // p1 must be a non-null String here; anything else throws on the cast.
                val request = p1 as String
                viewModel.viewModel.searchQuery.value = request
                Unit
            }
        }
    }
}

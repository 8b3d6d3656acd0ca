/*
 * Observes shareable lobbies for the value Ba.n_2.E returns from the view model's clubId and the
 * given one, forwarding every emission.
 */
package dashboard

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class BalanceFlatMapTwo(
    private val viewModel: DashboardViewModel
) {
    suspend fun invoke(collector: FlowCollector<Any?>, clubId: String) {
        val upstream = viewModel.lobbyRepo.observeShareableLobbies(Ba.n_2.E(viewModel.clubId, clubId))
        collector.emitAll(upstream)
    }
}

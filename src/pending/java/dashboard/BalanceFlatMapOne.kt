/*
 * Observes lobby areas for the value Ba.n_2.E returns from the view model's clubId and the given
 * one, forwarding every emission.
 */
package dashboard

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class BalanceFlatMapOne(
    private val viewModel: DashboardViewModel
) {
    suspend fun invoke(collector: FlowCollector<Any?>, clubId: String) {
        val upstream = viewModel.lobbyRepo.observeAreas(Ba.n_2.E(viewModel.clubId, clubId))
        collector.emitAll(upstream)
    }
}

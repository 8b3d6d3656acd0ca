/*
 * Produces a stream of wallet flows, one for each value of originalFlow, by routing it through
 * StatsQueryCollector with the repository and the view model.
 */
package melvario.members.details

import app.repo.WalletRepository
import app.lorderio.Wallet
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.t0_2

internal class StatsQueryFlow(
    private val originalFlow: t0_2,
    private val walletRepo: WalletRepository,
    private val viewModel: MelvaRioMemberDetailsViewModel
) : Flow<Flow<List<Wallet>>> {
    override suspend fun collect(collector: FlowCollector<Flow<List<Wallet>>>) {
        // Downstream receives nested flows and has to collect each inner flow to see any wallet
        // list.
        return originalFlow.collect(StatsQueryCollector(collector,walletRepo,viewModel))
    }
}

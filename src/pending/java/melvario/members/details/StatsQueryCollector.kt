/*
 * Maps each incoming member id to a wallet-observing Flow from WalletRepository, for
 * StatsQueryFlow.
 */
package melvario.members.details

import app.repo.WalletRepository
import app.lorderio.Wallet
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class StatsQueryCollector(
    private val collector: FlowCollector<Flow<List<Wallet>>>,
    private val walletRepo: WalletRepository,
    private val viewModel: MelvaRioMemberDetailsViewModel
) : FlowCollector<String> {
    /**
     * The clubId and userId are read from the view model at each emission, so an id "m1" yields
     * observeWallets("m1", current clubId, [current userId]). The returned flow is only emitted
     * here, not collected.
     */
    override suspend fun emit(value: String) {
        collector.emit(
            walletRepo.observeWallets(
                memberId = value,
                clubId = viewModel.clubId,
                playerIds = listOf(viewModel.userId)
            )
        )
    }
}

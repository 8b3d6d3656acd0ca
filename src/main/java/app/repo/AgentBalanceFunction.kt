package app.repo

import app.lorderio.Wallet
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AgentBalanceFunction(
    private val repo: WalletRepository,
    private val agentId: String,
    private val userId: String,
    private val currencyCode: String,
) {
    /**
     * Requests wallets for exactly one currency, so the first wallet returned is taken as the
     * agent's balance.
     */
    suspend operator fun invoke(): AgentBalanceFlow {
        val asList = listOf(currencyCode)
        val resultFlow = repo.observeAgentWallets(agentId, userId, asList)
        return AgentBalanceFlow(resultFlow)
    }


    class AgentBalanceFlow(
        private val upstream: Flow<List<Wallet>>
    ) : Flow<Long> {
        override suspend fun collect(collector: FlowCollector<Long>) {
            upstream.collect(AgentBalanceCollector(collector))
        }

        class AgentBalanceCollector(
            private val upstream: FlowCollector<Long>
        ) : FlowCollector<List<Wallet>> {
            override suspend fun emit(value: List<Wallet>) {
                // first() throws NoSuchElementException when no wallet comes back, ending the
                // collection; the club balance collector falls back to 0 instead.
                val balance = value.first().balance
                upstream.emit(balance)
            }
        }
    }
}

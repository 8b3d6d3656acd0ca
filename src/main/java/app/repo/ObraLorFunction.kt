/*
 * Turns a single-club balance subscription into a stream of plain Long balances. Invoking
 * subscribes with a one-item club list, and ObraLorFlow wraps each downstream collector in
 * ObraLorCollector, which maps every wallet list to one number.
 */
package app.repo

import app.lorderio.Wallet
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ObraLorFunction(
    private val repo: WalletRepository,
    private val clubId: String,
    private val currencyCode: String,
) {
    suspend operator fun invoke(): ObraLorFlow {
        val asList = listOf(clubId)
        val resultFlow = repo.lordeRioService.subscribeToClubBalances(asList, currencyCode)
        return ObraLorFlow(resultFlow)
    }

    class ObraLorFlow(
        private val upstream: Flow<List<Wallet>>
    ) : Flow<Long> {
        override suspend fun collect(collector: FlowCollector<Long>) {
            upstream.collect(ObraLorCollector(collector))
        }

        class ObraLorCollector(
            private val upstream: FlowCollector<Long>
        ) : FlowCollector<List<Wallet>> {
            override suspend fun emit(value: List<Wallet>) {
                // Only the first wallet is read, and an empty list emits 0, e.g. [] gives 0L.
                val balance = value.firstOrNull()?.balance ?: 0L
                upstream.emit(balance)
            }
        }
    }
}

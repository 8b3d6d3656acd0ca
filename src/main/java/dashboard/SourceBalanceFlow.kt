/*
 * Balance flow layered on a wallet-list flow: each collect subscribes to the source and maps
 * through SourceBalanceCollector.
 */
package dashboard

import app.lorderio.Wallet
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SourceBalanceFlow(
    private val source: Flow<List<Wallet>>
) : Flow<Long> {
    override suspend fun collect(collector: FlowCollector<Long>) {
        source.collect(SourceBalanceCollector(collector))
    }
}

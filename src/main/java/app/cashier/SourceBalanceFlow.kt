/*
 * Wraps a wallet-list flow as a Flow of Long, routing each collected list through
 * SourceBalanceMapper.
 */
package app.cashier

import app.lorderio.Wallet
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class SourceBalanceFlow(private val source: Flow<List<Wallet>>) : Flow<Long> {
    override suspend fun collect(collector: FlowCollector<Long>) {
        source.collect(SourceBalanceMapper(collector))
    }
}

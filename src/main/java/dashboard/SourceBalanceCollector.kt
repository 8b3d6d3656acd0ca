/*
 * Turns each wallet list into the balance of its first wallet; an empty list makes first() throw
 * NoSuchElementException.
 */
package dashboard

import app.lorderio.Wallet
import kotlinx.coroutines.flow.FlowCollector

class SourceBalanceCollector(
    private val collector: FlowCollector<Long>
) : FlowCollector<List<Wallet>> {
    override suspend fun emit(value: List<Wallet>) {
        val wallet = value.first() as Wallet
        collector.emit(wallet.balance)
    }
}

package app.cashier

import app.lorderio.Wallet
import kotlinx.coroutines.flow.FlowCollector

// Emits the balance of the first wallet in each received list
class SourceBalanceMapper(private val collector: FlowCollector<Long>) :
    FlowCollector<List<Wallet>> {
    /**
     * Throws NoSuchElementException when a list arrives empty.
     */
    override suspend fun emit(value: List<Wallet>) {
        collector.emit(value.first().balance)
    }
}

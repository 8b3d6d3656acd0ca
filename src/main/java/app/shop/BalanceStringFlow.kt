/*
 * Turns a state flow of numeric balances into a flow of strings. Each collection wraps the
 * downstream collector in MappingCollector, which converts every value to Long and formats it with
 * TimeFormatter.
 */
package app.shop

import app.extensions.TimeFormatter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

class BalanceStringFlow(val source: StateFlow<Any?>) : Flow<String> {
    class MappingCollector(val downstream: FlowCollector<String>) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            // A value that is not a Number, including null, fails this cast with an exception.
            // Fractional values are truncated by toLong.
            val balance = (value as Number).toLong()
            downstream.emit(TimeFormatter.format(balance))
        }
    }
    
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(MappingCollector(collector))
    }
}

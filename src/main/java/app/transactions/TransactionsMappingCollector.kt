/*
 * Pairs each list emitted upstream with a fixed filter and sends Pair(list, filter) on to the
 * wrapped collector; a value that is not a list fails the cast.
 */
package app.transactions

import app.fenvevan.TransactionFilter
import kotlinx.coroutines.flow.FlowCollector

class TransactionsMappingCollector(
    private val _collector: FlowCollector<Any?>,
    private val _filter: TransactionFilter
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        _collector.emit(Pair(value as List<*>, _filter))
    }
}

/*
 * Wraps a flow of address-state lists so that collecting it yields only the TableAddress entries,
 * one output list per upstream list.
 */
package app.lobby2

import io.brivalia.client.entities.TableAddress
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

data class TableAddressFlow(
    private val flow: Flow<Any?>
) : Flow<List<TableAddress>> {
    override suspend fun collect(collector: FlowCollector<List<TableAddress>>) {
        val source = flow
        val tableCollector = TableAddressCollector(
            collector = collector
        )
        // Completes when the source flow completes.
        return source.collect(collector = tableCollector)
    }
}

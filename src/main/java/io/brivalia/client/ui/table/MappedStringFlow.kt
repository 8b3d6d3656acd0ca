/*
 * Turns a TableState flow into a flow of their version strings, with one emission per state in
 * source order.
 */
package io.brivalia.client.ui.table

import app.poker.model.TableState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedStringFlow(private val source: Flow<TableState>) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) = source.collect(MappedStringCollector(collector))
}

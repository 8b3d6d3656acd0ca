/*
 * Passes each TableState's version downstream, giving one nullable string per table state.
 */
package io.brivalia.client.ui.table

import app.poker.model.TableState
import kotlinx.coroutines.flow.FlowCollector

class MappedStringCollector(private val downstream: FlowCollector<String?>) : FlowCollector<TableState> {
    override suspend fun emit(value: TableState) = downstream.emit(value.version)
}

/*
 * Forwards each state's wait-for-big-blind setting, treating a null setting as false so downstream
 * never sees null.
 */
package io.brivalia.client.ui.table

import app.poker.model.TableState
import kotlinx.coroutines.flow.FlowCollector

class BooleanDefaultCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<TableState> {
    override suspend fun emit(value: TableState) {
        collector.emit(value.isWaitForBigBlindEnabled ?: false)
    }
}

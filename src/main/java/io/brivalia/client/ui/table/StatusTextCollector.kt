/*
 * Forwards each table state's not-enough-chips message unchanged to the downstream collector,
 * including null.
 */
package io.brivalia.client.ui.table

import app.poker.model.TableState
import kotlinx.coroutines.flow.FlowCollector

class StatusTextCollector(private val collector: FlowCollector<String?>) : FlowCollector<TableState> {
    override suspend fun emit(value: TableState) {
        collector.emit(value.notEnoughChipsMessage)
    }
}

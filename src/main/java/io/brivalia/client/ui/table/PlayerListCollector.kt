/*
 * Passes each TableState's commandVariants list downstream unchanged, so the Call, AllIn and queue
 * filters all see the full list.
 */
package io.brivalia.client.ui.table

import app.poker.command.AbstractCommandVariant
import app.poker.model.TableState
import kotlinx.coroutines.flow.FlowCollector

class PlayerListCollector(private val downstream: FlowCollector<List<AbstractCommandVariant>>) : FlowCollector<TableState> {
    override suspend fun emit(value: TableState) {
        val playerList = value.commandVariants
        downstream.emit(playerList)
    }
}

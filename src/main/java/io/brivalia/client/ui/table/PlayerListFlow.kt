/*
 * Every collect call starts its own collection of the TableState source and emits each state's
 * commandVariants, which the Call, AllIn and queue-membership flows then narrow.
 */
package io.brivalia.client.ui.table

import app.poker.command.AbstractCommandVariant
import app.poker.model.TableState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PlayerListFlow(private val source: Flow<TableState>) : Flow<List<AbstractCommandVariant>> {
    override suspend fun collect(collector: FlowCollector<List<AbstractCommandVariant>>) {
        source.collect(PlayerListCollector(collector))
    }
}

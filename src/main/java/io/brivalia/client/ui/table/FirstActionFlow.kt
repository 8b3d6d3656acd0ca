/*
 * Exposes a PlayerListFlow as a flow of nullable SetCheckFold values by collecting it through a
 * new FirstActionCollector on every collect call.
 */
package io.brivalia.client.ui.table

import app.poker.command.SetCheckFold
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FirstActionFlow(
    private val flow: PlayerListFlow,
) : Flow<SetCheckFold?> {
    override suspend fun collect(collector: FlowCollector<SetCheckFold?>) {
        return flow.collect(FirstActionCollector(collector))
    }
}

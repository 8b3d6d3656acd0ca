/*
 * Wraps the upstream so each collector receives one nullable bomb-pot presence value per table
 * state, through BlindPresenceCollector.
 */
package io.brivalia.client.ui.table

import app.poker.model.TableState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BlindPresenceFlow(private val upstream: Flow<TableState>) : Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        upstream.collect(BlindPresenceCollector(collector))
    }
}

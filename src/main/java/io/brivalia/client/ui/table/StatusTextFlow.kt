/*
 * Streams the not-enough-chips message for each table state by collecting the upstream through
 * StatusTextCollector.
 */
package io.brivalia.client.ui.table

import app.poker.model.TableState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StatusTextFlow(private val upstream: Flow<TableState>) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect(StatusTextCollector(collector))
    }
}

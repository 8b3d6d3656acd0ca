/*
 * Streams formatted ante-amount text per table state by collecting the upstream through
 * TimeTextCollector.
 */
package io.brivalia.client.ui.table

import app.poker.model.TableState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TimeTextFlow(private val upstream: Flow<TableState>) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect(TimeTextCollector(collector))
    }
}

/*
 * Exposes the wait-for-big-blind setting as a non-null Boolean stream by collecting the upstream
 * through BooleanDefaultCollector.
 */
package io.brivalia.client.ui.table

import app.poker.model.TableState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BooleanDefaultFlow(private val upstream: Flow<TableState>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(BooleanDefaultCollector(collector))
    }
}

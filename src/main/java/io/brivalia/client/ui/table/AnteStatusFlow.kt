/*
 * Turns a stream of table states into ante-active flags; each collect subscribes to the upstream
 * anew and emits one flag per state.
 */
package io.brivalia.client.ui.table

import app.poker.model.TableState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AnteStatusFlow(private val upstream: Flow<TableState>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(AnteStatusCollector(collector))
    }
}

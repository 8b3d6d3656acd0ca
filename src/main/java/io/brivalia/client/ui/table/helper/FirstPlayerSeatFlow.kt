/*
 * Forwards to the wrapped collector the first street-started event found in each table state's
 * hand.
 */
package io.brivalia.client.ui.table.helper

import kotlinx.coroutines.flow.FlowCollector
import app.poker.model.StreetStartedEvent
import app.poker.model.TableState

class FirstPlayerSeatFlow(private val upstream: FlowCollector<StreetStartedEvent>) :
    FlowCollector<TableState> {
    override suspend fun emit(value: TableState) {
        // A null hand, a null event list or no such event emits nothing for that state.
        value.hand?.events?.filterIsInstance<StreetStartedEvent>()?.firstOrNull()?.apply {
            upstream.emit(this)
        }
    }
}

/*
 * Wraps every incoming string in an Event and passes it on, one event per string.
 */
package io.brivalia.client.ui.table

import app.poker.ui.Event
import kotlinx.coroutines.flow.FlowCollector

class OptionalTextCollector(private val collector: FlowCollector<Event<String>>) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        collector.emit(Event(value))
    }
}

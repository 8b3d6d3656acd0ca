/*
 * Delivers the StringFilterFlow's strings wrapped in Event objects by collecting it through an
 * OptionalTextCollector.
 */
package io.brivalia.client.ui.table

import app.poker.ui.Event
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OptionalTextFlow(private val upstream: StringFilterFlow) : Flow<Event<String>> {
    override suspend fun collect(collector: FlowCollector<Event<String>>) {
        upstream.collect(OptionalTextCollector(collector) as FlowCollector<Any?>)
    }
}

/*
 * Converts each nullable command variant into a Boolean for the collector, emitting true for any
 * non-null value and false for null.
 */
package io.brivalia.client.ui.table

import app.poker.command.AbstractCommandVariant
import kotlinx.coroutines.flow.FlowCollector

class OptimisticStateVisibilityCollector(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<AbstractCommandVariant?> {
    override suspend fun emit(optimisticState: AbstractCommandVariant?) {
        collector.emit(optimisticState != null)
    }
}

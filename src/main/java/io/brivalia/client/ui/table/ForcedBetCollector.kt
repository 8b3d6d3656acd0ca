/*
 * Turns each list of command variants into its first AllIn, or null when the list holds none, and
 * passes that downstream.
 */
package io.brivalia.client.ui.table

import app.poker.command.AbstractCommandVariant
import app.poker.command.AllIn
import kotlinx.coroutines.flow.FlowCollector

class ForcedBetCollector(private val downstream: FlowCollector<AllIn?>) : FlowCollector<List<AbstractCommandVariant>> {
    override suspend fun emit(value: List<AbstractCommandVariant>) = downstream.emit(value.filterIsInstance<AllIn>().firstOrNull())
}

/*
 * Turns each list of command variants into its first Call, or null when the list holds none, and
 * passes that downstream.
 */
package io.brivalia.client.ui.table

import app.poker.command.AbstractCommandVariant
import app.poker.command.Call
import kotlinx.coroutines.flow.FlowCollector

class BlindActionCollector(private val downstream: FlowCollector<Call?>) : FlowCollector<List<AbstractCommandVariant>> {
    override suspend fun emit(value: List<AbstractCommandVariant>) = downstream.emit(value.filterIsInstance<Call>().firstOrNull())
}

/*
 * Turns each list of command variants into one value for the downstream collector: the first Bet
 * in list order, or null when the list holds none.
 */
package io.brivalia.client.ui.table

import app.poker.command.AbstractCommandVariant
import app.poker.command.Bet
import kotlinx.coroutines.flow.FlowCollector

class ActionStateCollector(
    private val collector: FlowCollector<Bet?>,
) : FlowCollector<List<AbstractCommandVariant>> {
    override suspend fun emit(variants: List<AbstractCommandVariant>) {
        collector.emit(variants.filterIsInstance<Bet>().firstOrNull())
    }
}

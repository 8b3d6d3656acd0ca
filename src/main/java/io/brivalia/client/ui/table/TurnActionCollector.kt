/*
 * Picks the first Raise out of each list of command variants and forwards it, or forwards null
 * when the list contains no Raise.
 */
package io.brivalia.client.ui.table

import app.poker.command.AbstractCommandVariant
import app.poker.command.Raise
import kotlinx.coroutines.flow.FlowCollector

class TurnActionCollector(
    private val collector: FlowCollector<Raise?>,
) : FlowCollector<List<AbstractCommandVariant>> {
    override suspend fun emit(variants: List<AbstractCommandVariant>) {
        collector.emit(variants.filterIsInstance<Raise>().firstOrNull())
    }
}

/*
 * Reduces each incoming list of command variants to its first PostBlind, emitting null when no
 * element is a PostBlind, including for an empty list.
 */
package io.brivalia.client.ui.table

import app.poker.command.AbstractCommandVariant
import app.poker.command.PostBlind
import kotlinx.coroutines.flow.FlowCollector

class OptimisticActionCollector(
    private val collector: FlowCollector<PostBlind?>,
) : FlowCollector<List<AbstractCommandVariant>> {
    override suspend fun emit(variants: List<AbstractCommandVariant>) {
        collector.emit(variants.filterIsInstance<PostBlind>().firstOrNull())
    }
}

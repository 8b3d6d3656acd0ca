package io.brivalia.client.ui.table

import app.poker.command.AbstractCommandVariant
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The first command variant of each list that [filter] accepts, or null when none does.
 */
class FilteredListFlow(
    private val source: Flow<List<AbstractCommandVariant>>,
    private val filter: (AbstractCommandVariant) -> Boolean,
) : Flow<AbstractCommandVariant?> {
    override suspend fun collect(collector: FlowCollector<AbstractCommandVariant?>) =
        source.collect { collector.emit(it.firstOrNull(filter)) }
}

package io.brivalia.client.ui.table

import app.poker.command.ShowCards
import app.poker.command.AbstractCommandVariant
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits once per incoming list, so downstream sees null whenever no matching entry is present.
 */
class TurnStateFilter(private val downstream: FlowCollector<ShowCards?>) :
    FlowCollector<List<AbstractCommandVariant>> {

    override suspend fun emit(value: List<AbstractCommandVariant>) {
        // First entry of the wanted type, or null when there is none
        val filteredList =
            value.filterIsInstance<ShowCards>().firstOrNull()
        // Null is emitted rather than skipped, so a matching entry leaving the list is reported
        // downstream.
        downstream.emit(filteredList)
    }
}

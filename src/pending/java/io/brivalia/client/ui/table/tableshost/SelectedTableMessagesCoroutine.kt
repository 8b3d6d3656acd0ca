/*
 * Emits the event stored for gameAddress, paired with its primaryId; nothing is emitted when the
 * map has no entry or holds null.
 */
package io.brivalia.client.ui.table.tableshost

import io.brivalia.client.entities.AbstractGameAddress
import kotlinx.coroutines.flow.FlowCollector
import app.poker.ui.Event

internal suspend fun FlowCollector<Pair<String, Event>>.selectedTableMessages(
    tableMap: Map<AbstractGameAddress, Event?>,
    gameAddress: AbstractGameAddress
) {
    tableMap[gameAddress]?.let { emit(gameAddress.primaryId to it) }
}

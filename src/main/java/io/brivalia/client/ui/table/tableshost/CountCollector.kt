/*
 * Maps each game adapter update to its selectedFakeIndex; a null update is forwarded as null.
 */
package io.brivalia.client.ui.table.tableshost

import app.tables.host.GameAdapterUpdate
import kotlinx.coroutines.flow.FlowCollector

class CountCollector(val collector: FlowCollector<Int?>): FlowCollector<GameAdapterUpdate?> {
    override suspend fun emit(value: GameAdapterUpdate?) = collector.emit(value?.selectedFakeIndex)
}

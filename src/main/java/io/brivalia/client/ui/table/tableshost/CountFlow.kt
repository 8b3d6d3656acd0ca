/*
 * Turns a StateFlow of adapter updates into selectedFakeIndex values by wrapping each downstream
 * collector in a CountCollector.
 */
package io.brivalia.client.ui.table.tableshost

import app.tables.host.GameAdapterUpdate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

class CountFlow(val flow: StateFlow<GameAdapterUpdate?>): Flow<Int?> {
    override suspend fun collect(collector: FlowCollector<Int?>) = flow.collect(CountCollector(collector))
}

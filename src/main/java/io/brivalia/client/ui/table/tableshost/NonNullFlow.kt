/*
 * Turns a StateFlow of optional banner view states into a Boolean flow that is true whenever a
 * banner state is present.
 */
package io.brivalia.client.ui.table.tableshost

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

class NonNullFlow(val flow: StateFlow<TablesHostViewModel.Companion.BannerViewState?>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) = flow.collect(NonNullMapCollector(collector))
}

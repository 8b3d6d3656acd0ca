/*
 * Emits true for a present banner view state and false for null, discarding the state's contents.
 */
package io.brivalia.client.ui.table.tableshost

import kotlinx.coroutines.flow.FlowCollector

class NonNullMapCollector(val collector: FlowCollector<Boolean>) :  FlowCollector<TablesHostViewModel.Companion.BannerViewState?> {
    override suspend fun emit(value: TablesHostViewModel.Companion.BannerViewState?) = collector.emit(value != null)
}

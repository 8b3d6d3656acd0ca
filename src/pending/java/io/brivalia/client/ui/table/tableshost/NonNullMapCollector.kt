package io.brivalia.client.ui.table.tableshost

import kotlinx.coroutines.flow.FlowCollector

/**
 * Only the null check matters; two different banners both yield true.
 */
class NonNullMapCollector(val collector: FlowCollector<Boolean>) :  FlowCollector<TablesHostViewModel.BannerStates.BannerViewState?> {
    override suspend fun emit(value: TablesHostViewModel.BannerStates.BannerViewState?) = collector.emit(value != null)
}

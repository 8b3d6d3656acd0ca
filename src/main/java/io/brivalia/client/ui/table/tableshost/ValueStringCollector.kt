/*
 * Maps each BannerViewState to its title, passing null through when no banner state is present, so
 * the output stays nullable.
 */
package io.brivalia.client.ui.table.tableshost

import io.brivalia.client.ui.table.tableshost.TablesHostViewModel.Companion.BannerViewState
import kotlinx.coroutines.flow.FlowCollector

class ValueStringCollector(
    private val downstream: FlowCollector<String?>
) : FlowCollector<BannerViewState?> {
    override suspend fun emit(value: BannerViewState?) {
        downstream.emit(value?.title)
    }
}

/*
 * Maps each banner view state to its background color integer, falling back to a value from the
 * resource lookup when the state or that color is null.
 */
package io.brivalia.client.ui.table.tableshost

import app.poker.ui.ResourceLookup
import io.brivalia.client.ui.table.tableshost.TablesHostViewModel.Companion.BannerViewState
import kotlinx.coroutines.flow.FlowCollector

internal class ResourceIdCollector(
    private val downstream: FlowCollector<Int>,
    private val lookup: ResourceLookup,
) : FlowCollector<BannerViewState?> {

    override suspend fun emit(value: BannerViewState?) {
        downstream.emit(
            value?.backgroundColor ?: lookup.getInteger(2131034310)
        )
    }
}

/*
 * Exposes a banner view-state StateFlow as an Int flow of background colors, mapped by a
 * ResourceIdCollector built on each collect.
 */
package io.brivalia.client.ui.table.tableshost

import app.poker.ui.ResourceLookup
import io.brivalia.client.ui.table.tableshost.TablesHostViewModel.Companion.BannerViewState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

internal class ResourceIdFlow(
    private val source: StateFlow<BannerViewState?>,
    private val lookup: ResourceLookup,
) : Flow<Int> {

    override suspend fun collect(collector: FlowCollector<Int>) {
        // The current state arrives first, so a null banner emits the fallback at once.
        source.collect(
            ResourceIdCollector(
                downstream = collector,
                lookup = lookup,
            )
        )
    }
}

/*
 * Exposes a banner view-state StateFlow as a flow of nullable body strings; each collect
 * subscribes a new TextValueCollector and runs until cancelled.
 */
package io.brivalia.client.ui.table.tableshost

import io.brivalia.client.ui.table.tableshost.TablesHostViewModel.Companion.BannerViewState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

internal class TextValueFlow(
    private val source: StateFlow<BannerViewState?>,
) : Flow<String?> {

    override suspend fun collect(collector: FlowCollector<String?>) {
        source.collect(
            TextValueCollector(collector)
        )
    }
}

/*
 * Exposes the titles from a StateFlow of BannerViewState as a nullable String flow via
 * ValueStringCollector.
 */
package io.brivalia.client.ui.table.tableshost

import io.brivalia.client.ui.table.tableshost.TablesHostViewModel.Companion.BannerViewState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

class ValueStringFlow(
    private val source: StateFlow<BannerViewState?>
) : Flow<String?> {
    /**
     * The current state's title is emitted first; collection suspends until cancelled, since a
     * StateFlow never completes.
     */
    override suspend fun collect(collector: FlowCollector<String?>) {
        // Collects the upstream flow wrapped by the read-only source
        source.collect(
            ValueStringCollector(collector)
        )
    }
}

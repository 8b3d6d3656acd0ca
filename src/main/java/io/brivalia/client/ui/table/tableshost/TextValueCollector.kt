/*
 * Forwards each banner view state's body text downstream, emitting null when the state itself is
 * null.
 */
package io.brivalia.client.ui.table.tableshost

import io.brivalia.client.ui.table.tableshost.TablesHostViewModel.Companion.BannerViewState
import kotlinx.coroutines.flow.FlowCollector

internal class TextValueCollector(
    private val downstream: FlowCollector<String?>,
) : FlowCollector<BannerViewState?> {

    override suspend fun emit(value: BannerViewState?) {
        downstream.emit(value?.body)
    }
}

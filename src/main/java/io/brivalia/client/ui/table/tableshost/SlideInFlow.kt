/*
 * Views a mutable hand-history-slide state as a Boolean flow, so collectors see only whether it is
 * sliding in and get no handle to write it.
 */
package io.brivalia.client.ui.table.tableshost

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

internal class SlideInFlow(
    private val source: MutableStateFlow<HandHistorySlide?>,
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(
            SlideInCollector(
                downstream = collector,
            )
        )
    }
}

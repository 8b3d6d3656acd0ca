/*
 * Presents a TableState flow as a Boolean flow by collecting the source through
 * BlindPostedCollector, which emits one flag per state.
 */
package io.brivalia.client.ui.table

import app.poker.model.TableState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BlindPostedFlow(private val source: Flow<TableState>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(BlindPostedCollector(collector))
    }
}

/*
 * Maps each TableState to whether the hero holds a seat, meaning heroSeatIndex is non-null, and
 * emits that flag downstream once per state.
 */
package io.brivalia.client.ui.table

import app.poker.model.TableState
import kotlinx.coroutines.flow.FlowCollector

class BlindPostedCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<TableState> {

    override suspend fun emit(value: TableState) {
        val isHeroAtTable = value.heroSeatIndex != null
        collector.emit(isHeroAtTable)
    }
}

/*
 * Turns each TableState from upstream's A stream into the count that
 * PokerCardUtils.getHandCardCount returns for it, emitting one Int per state.
 */
package app.lobby2

import app.poker.model.TableState
import io.brivalia.client.ui.util.PokerCardUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.h0_2

class HeroSeatIntFlow(val upstream: h0_2) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.A.collect(HeroSeatIntFlowCollector(collector))
    }

    class HeroSeatIntFlowCollector(val downstream: FlowCollector<Int>) :
        FlowCollector<TableState> {
        override suspend fun emit(value: TableState) {
            // The count is recomputed for every state, so a repeated count is still emitted again.
            downstream.emit(PokerCardUtils.getHandCardCount(value))
        }
    }
}

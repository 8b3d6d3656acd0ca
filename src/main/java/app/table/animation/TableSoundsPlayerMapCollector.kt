/*
 * Adapts a Bet-event collector to accept AnimateBet requests, forwarding each one as a Bet event
 * with the same betIndex.
 */
package app.table.animation

import io.brivalia.client.ui.table.helper.TableEvent
import kotlinx.coroutines.flow.FlowCollector

class TableSoundsPlayerMapCollector(
    private val upstream: FlowCollector<TableEvent.Bet>
) : FlowCollector<AnimationRequest.AnimateBet> {
    override suspend fun emit(value: AnimationRequest.AnimateBet) {
        upstream.emit(TableEvent.Bet(value.betIndex))
    }
}

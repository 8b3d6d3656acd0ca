/*
 * Forwards bet-to-pot animation requests as BetsCollected table events with the same indices; any
 * other AnimationRequest subtype fails the cast in emit.
 */
package app.table.animation

import app.table.animation.AnimationRequest.AnimateBetsToPot
import io.brivalia.client.ui.table.helper.TableEvent
import io.brivalia.client.ui.table.helper.TableEvent.BetsCollected
import kotlinx.coroutines.flow.FlowCollector

class SoundEventMapCollector(
    private val downstream: FlowCollector<TableEvent>
) : FlowCollector<AnimationRequest> {
    override suspend fun emit(value: AnimationRequest) =
        downstream.emit(BetsCollected((value as AnimateBetsToPot).indices))
}

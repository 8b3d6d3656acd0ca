/*
 * Same as the false variant except a non-turn emits one true; on a turn it forwards the
 * 500-interval timer from toDarkenDelay().
 */
package io.brivalia.client.ui.jaldafen

import flows.timer
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

internal class SpecialDelayTrueFlatMap() : suspend (FlowCollector<Boolean>, Boolean) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Boolean>, isTurn: Boolean) {
        return collector.emitAll(if (isTurn) timer(interval = 500, initial = 0, toDarkenDelay()) else flowOf(true))
    }
}

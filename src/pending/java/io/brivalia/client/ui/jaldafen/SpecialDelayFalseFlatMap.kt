/*
 * Flat-map step for a turn flag: on a turn it emits the timer built with interval 500, initial 0
 * and toDarkenDelay(), otherwise one false.
 */
package io.brivalia.client.ui.jaldafen

import flows.timer
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

internal class SpecialDelayFalseFlatMap() : suspend (FlowCollector<Boolean>, Boolean) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Boolean>, isTurn: Boolean) {
        return collector.emitAll(if (isTurn) timer(interval = 500, initial = 0, toDarkenDelay()) else flowOf(false))
    }
}

/*
 * Flat-map step turning a turn timer event into an Int progress flow: a timer with interval 16,
 * initial 0 and toFullPercent(event, model).
 */
package io.brivalia.client.ui.jaldafen

import flows.timer
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import app.poker.model.TurnTimerEvent

internal class SpecialProgressFlatMap(private val model: MultitablingTablePreviewViewModel) : suspend (FlowCollector<Int?>, TurnTimerEvent?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Int?>, event: TurnTimerEvent?) {
        // A null event emits 100 once and completes, so consumers get a full value instead of an
        // empty flow.
        collector.emitAll(event
            ?.let { timer(interval = 16, initial = 0, toFullPercent(it, model)) }
            ?: flowOf(100))
    }
}

/*
 * Turns a stream of (previous, current) pause flags into toast messages. A message is produced
 * only when the state switches from not paused to paused.
 */
package app.tables.host

import io.brivalia.client.ui.table.helper.PotSizeFlow
import io.brivalia.client.ui.widget.compose.ToastData
import kotlinx.coroutines.flow.FlowCollector

/**
 * Checks each flag pair. For example, (false, true) emits one message, while (true, true) and
 * (true, false) emit nothing.
 */
class PauseFilterCollector(
    val downstream: FlowCollector<ToastData.Message>,
) : FlowCollector<Pair<Boolean, Boolean>> {
    override suspend fun emit(value: Pair<Boolean, Boolean>) {
        val wasPaused = value.first
        val isPaused = value.second
        // Only the switch from not paused to paused produces a message
        if (!wasPaused && isPaused) {
            downstream.emit(ToastData.Message())
        }
    }
}

/**
 * Wraps a source flow whose values are expected to be flag pairs.
 */
class TournamentPauseFlow(val source: PotSizeFlow) {
    @Suppress("UNCHECKED_CAST")
    suspend fun collectInto(collector: FlowCollector<ToastData.Message>) {
        // The cast holds only if the source emits Pair<Boolean, Boolean> values, because emit
        // reads both halves as Booleans.
        source.collect(PauseFilterCollector(collector) as FlowCollector<Any?>)
    }
}

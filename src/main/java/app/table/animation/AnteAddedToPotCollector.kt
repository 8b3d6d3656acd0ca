/*
 * Turns table states into the list of seats that have posted in the current ante stage. The
 * Collector scans each state's hand events and emits a list only while the ante stage is open, so
 * one list can be emitted again for every later state.
 */
package app.table.animation

import app.poker.model.BlindPosted
import app.poker.model.PostsStageFinished
import app.poker.model.PostsStageStarted
import app.poker.model.TableState
import com.gazeborpc.gazebo.tables.poker.PostsStageName
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AnteAddedToPotCollector(
    private val tableStates: Flow<TableState>,
    private val animation: TableSeatState,
    private val anteOutput: FlowCollector<List<Int>>
) {
    suspend fun collect() {
        tableStates.collect(Collector(animation, anteOutput))
    }

    private class Collector(
        private val animation: TableSeatState,
        private val output: FlowCollector<List<Int>>
    ) : FlowCollector<TableState> {

        override suspend fun emit(value: TableState) {
            val events = value.hand?.events

            val antePostings = events?.let { events ->
                val anteEventsStart = events.indexOfLast {
                    it is PostsStageStarted &&
                        it.name == PostsStageName.Ante
                }.takeIf { it >= 0 } ?: 0

                events
                    .subList(anteEventsStart, events.size)
                    .mapNotNull { (it as? BlindPosted)?.seatIndex?.toInt() }
                    .distinct()
            } ?: emptyList()

            // With no ante event at all this is null and nothing is emitted.
            val ante = events?.lastOrNull {
                (it is PostsStageStarted &&
                    it.name == PostsStageName.Ante) ||
                    (it is PostsStageFinished &&
                        it.name == PostsStageName.Ante)
            }

            // Only emit while the ante stage is still open.
            if (ante is PostsStageStarted) {
                output.emit(antePostings)
            }
        }
    }
}

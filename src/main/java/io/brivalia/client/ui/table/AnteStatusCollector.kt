package io.brivalia.client.ui.table

import app.poker.model.PostsStageFinished
import app.poker.model.PostsStageStarted
import app.poker.model.TableState
import com.gazeborpc.gazebo.tables.poker.PostsStageName
import kotlinx.coroutines.flow.FlowCollector

class AnteStatusCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<TableState> {
    override suspend fun emit(value: TableState) {
        // Ante is active when the most recent ante stage event is a start, not a finish
        val isAnteActive =
            value.hand?.events?.findLast {
                (it is PostsStageStarted && it.name == PostsStageName.Ante) ||
                    (it is PostsStageFinished && it.name == PostsStageName.Ante)
            } is PostsStageStarted

        // With no hand or no events, findLast gives null, which is not PostsStageStarted, so false
        // is emitted. Stage events with other names never affect the result.
        collector.emit(isAnteActive)
    }
}

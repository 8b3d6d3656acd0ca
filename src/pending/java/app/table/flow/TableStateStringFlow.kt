package app.table.flow

import kotlinx.coroutines.flow.FlowCollector
import app.poker.model.TableState

internal class TableStateStringFlow(private val downstream: FlowCollector<String>) : FlowCollector<TableState> {
    override suspend fun emit(value: TableState) {
        // Shows "1" when there is no tournament, level or bomb ante size.
        downstream.emit(value.game.tournament
            ?.level
            ?.bombAnteSizeInBB?.toString() ?: "1"
        )
    }
}

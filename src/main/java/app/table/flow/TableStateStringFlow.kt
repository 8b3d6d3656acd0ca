package app.table.flow

import kotlinx.coroutines.flow.FlowCollector
import app.poker.model.TableState

internal class TableStateStringFlow(private val downstream: FlowCollector<String>) : FlowCollector<TableState> {
    override suspend fun emit(value: TableState) {
        // Shows "1" when the game has no bomb pot (its ante in big blinds).
        downstream.emit(value.game.bombPotOption?.bombAnteSizeInBB?.toString() ?: "1")
    }
}

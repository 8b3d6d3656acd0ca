/*
 * Converts each number to an Int, truncating any fraction, and forwards it as a CardDealtToBoard
 * event.
 */
package app.table.animation

import io.brivalia.client.ui.table.helper.TableEvent
import kotlinx.coroutines.flow.FlowCollector

class TableSoundsSeatMapper(private val digest: FlowCollector<TableEvent>): FlowCollector<Number> {
    override suspend fun emit(value: Number) = digest.emit(TableEvent.CardDealtToBoard(value.toInt()))
}

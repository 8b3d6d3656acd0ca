/*
 * Collector that forwards each TableState's heroSeatIndex as an Int, or null when absent, to the
 * wrapped collector.
 */
package app.table.flow

import app.poker.model.TableState
import kotlinx.coroutines.flow.FlowCollector

internal class PlayerIdFlow(private val source: FlowCollector<Int?>) : FlowCollector<TableState> {
    override suspend fun emit(value: TableState) = source.emit(value.heroSeatIndex?.toInt())
}

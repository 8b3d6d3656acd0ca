/*
 * Maps each table state to the hero's seat by looking up heroSeatIndex in seats, and forwards null
 * when no index is set.
 */
package app.table.flow

import app.poker.model.Seat
import app.poker.model.TableState
import kotlinx.coroutines.flow.FlowCollector

class HeroSeatMapCollector(private val collector: FlowCollector<Seat?>) : FlowCollector<TableState> {
    override suspend fun emit(value: TableState) {
        collector.emit(value.heroSeatIndex?.let { value.seats[it.toInt()] })
    }
}

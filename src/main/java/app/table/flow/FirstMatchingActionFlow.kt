package app.table.flow

import app.poker.model.OccupiedSeat
import app.poker.model.PokerCombination
import app.poker.model.TableState
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [FlowCollector] that maps an upstream [TableState] to a [PokerCombination]
 * taken from the table seats, filtered by [PlayerTypeFilter].
 *
 * Seats are inspected in order; the first seat that passes the filter and maps
 * to a non-null value decides the result, and its pokerCombination (possibly
 * null) is forwarded to [upstream].
 */
class FirstMatchingActionFlow(
    private val upstream: FlowCollector<PokerCombination?>,
    private val tableStateVm: TableViewModel,
) : FlowCollector<TableState> {
    override suspend fun emit(value: TableState) {
        val combination = value.seats
            .asSequence()
            .filter { PlayerTypeFilter(it) }
            .mapNotNull { (it as OccupiedSeat).winner }
            .firstOrNull()
            ?.pokerCombination
        upstream.emit(combination)
    }
}

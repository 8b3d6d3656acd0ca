package app.table.flow

import N3.TableState
import kotlinx.coroutines.flow.FlowCollector
import app.poker.ui.CompactNumberFormatter

internal class TableTimeMapper(private val upstream: FlowCollector<Pair<String?, String?>>) : FlowCollector<TableState> {
    override suspend fun emit(value: TableState) {
        // Both blinds use the same formatting arguments; a missing blind gives null in its half of
        // the pair.
        val count = value.smallBlind()?.let { total ->
            CompactNumberFormatter.format(total, false, true, 23)
        }
        val denomination = value.bigBlind()?.let { amount ->
            CompactNumberFormatter.format(amount, false, true, 23)
        }
        upstream.emit(count to denomination)
    }
}

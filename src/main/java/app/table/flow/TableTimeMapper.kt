/*
 * Formats the small and big blind amounts of each table state with the compact formatter and emits
 * them as a pair; either side is null when its amount is null.
 */
package app.table.flow

import app.poker.model.TableState
import kotlinx.coroutines.flow.FlowCollector
import app.poker.ui.CompactNumberFormatter

internal class TableTimeMapper(private val upstream: FlowCollector<Pair<String?, String?>>) : FlowCollector<TableState> {
    override suspend fun emit(value: TableState) {
        val count = value.smallBlindAmount?.let { total ->
            CompactNumberFormatter.formatWithOptions(total, false, true)
        }
        val denomination = value.bigBlindAmount?.let { amount ->
            CompactNumberFormatter.formatWithOptions(amount, false, true)
        }
        // The small blind goes first in the pair and the big blind second.
        upstream.emit(count to denomination)
    }
}

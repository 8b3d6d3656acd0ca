/*
 * Turns each hand from the state flow into compact pot labels keyed by index, or null when no
 * extra pots remain.
 */
package app.table.flow

import android.util.SparseArray
import app.poker.model.Hand
import app.poker.ui.CompactNumberFormatter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

class SparseArrayFlow constructor(
    private val source: StateFlow<Hand?>
) : Flow<SparseArray<String>?> {
    override suspend fun collect(collector: FlowCollector<SparseArray<String>?>) {
        source.collect {
            // Null pots are removed and the first remaining pot is dropped. For example, pots
            // [100, null, 40, 25] become labels at keys 0 and 1, while a single pot leaves an
            // empty list that ifEmpty turns into null.
            val result: SparseArray<String>? = it?.pots?.let { values -> values.filterNotNull().drop(1) }?.ifEmpty { null }?.let { pots ->
                val x = pots.map { pot -> CompactNumberFormatter.formatWithOptions(pot) }
                SparseArray<String>().apply {
                    x.forEachIndexed { index, value ->
                        put(index, value)
                    }
                }
            }
            collector.emit(result)
        }
    }

}

/*
 * Emits, for each list from the source, the card at the fixed index, or null when the list is null
 * or too short.
 */
package app.table.flow

import com.gazeborpc.gazebo.tables.poker.Card
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BoardCardFlow constructor(
    private val source: Flow<List<Card>?>,
    private val index: Int
) : Flow<Card?> {
    override suspend fun collect(collector: FlowCollector<Card?>) {
        source.collect {
            collector.emit(it?.getOrNull(index))
        }
    }
}

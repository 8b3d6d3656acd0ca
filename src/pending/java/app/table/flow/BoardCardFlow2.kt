/*
 * A Flow of the board card at one index. Collecting it collects the source through
 * BoardCardFlowCollector, one card or null per list.
 */
package app.table.flow

import com.gazeborpc.gazebo.tables.poker.Card
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BoardCardFlow2(
    private val source: BoardCardSource,
    private val index: Int
) : Flow<Card?> {
    override suspend fun collect(collector: FlowCollector<Card?>) {
        source.collect(BoardCardFlowCollector(collector, index))
    }
}

/*
 * Forwards the second inner list of each value downstream, or null when the value is null or holds
 * fewer than two lists.
 */
package app.table.flow

import com.gazeborpc.gazebo.tables.poker.Card
import kotlinx.coroutines.flow.FlowCollector

class SecondBoardCardMapper constructor(
    private val downstream: FlowCollector<List<Card>?>
) : FlowCollector<List<List<Card>>?> {
    override suspend fun emit(value: List<List<Card>>?) {
        downstream.emit(value?.getOrNull(1))
    }

}

package app.table.flow

import com.gazeborpc.gazebo.tables.poker.Card
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the board card at [index], or null when the list is missing or too short.
 */
class BoardCardFlowCollector(
    private val target: FlowCollector<Card?>,
    private val index: Int
) : FlowCollector<List<Card>?> {
    override suspend fun emit(value: List<Card>?) {
        // getOrNull keeps a short or missing list from throwing; both cases emit null.
        target.emit(value?.getOrNull(index))
    }
}

/*
 * Forwards the first card list of each emitted list, passing null when the outer list is null or
 * empty.
 */
package app.table.flow

import com.gazeborpc.gazebo.tables.poker.Card
import kotlinx.coroutines.flow.FlowCollector

class BoardCardsFirstCollector(
    private val upstream: FlowCollector<List<Card>?>
) : FlowCollector<List<List<Card>>?> {

    override suspend fun emit(value: List<List<Card>>?) {
        upstream.emit(value?.getOrNull(0))
    }
}

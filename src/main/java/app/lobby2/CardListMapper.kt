package app.lobby2

import com.gazeborpc.gazebo.tables.poker.Card
import kotlinx.coroutines.flow.FlowCollector

internal class CardListMapper(
    private val upstream: FlowCollector<List<Long?>?>
) : FlowCollector<List<Card?>?> {
    /**
     * Keeps null and position: a null list stays null, and each null card stays null at its index.
     */
    override suspend fun emit(value: List<Card?>?) {
        // Every present card maps to the same fixed value, missing cards stay null
        val mapped = value?.map { card ->
            if (card != null) 300L else null
        }
        upstream.emit(mapped)
    }
}

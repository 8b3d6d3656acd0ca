package app.lobby2

import app.poker.model.PocketCard
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the pocket card at index from each seat state emission.
 */
class CardVisibilityFlow(
    private val source: SeatStateFlow,
    private val index: Int
) : Flow<PocketCard?> {
    /**
     * Collects the mapped results of the source flow into the provided [collector].
     *
     * @param collector The instance of [FlowCollector] to receive the cast [PocketCard] values.
     */
    override suspend fun collect(collector: FlowCollector<PocketCard?>) {
        // Each collect builds a new mapper, so collectors share no state.
        val mappedCollector = CardVisibilityMapper(collector, index)
        source.collect(mappedCollector)
    }

    /**
     * A nested [FlowCollector] implementation that performs the active transformation.
     *
     * @property upstream The downstream collector to receive the mapped result.
     */
    private class CardVisibilityMapper(
        private val upstream: FlowCollector<PocketCard?>,
        private val index: Int
    ) : FlowCollector<Any?> {
        /**
         * Receives a raw value, maps it to [PocketCard], and emits it.
         *
         * @param value The raw value emitted by the upstream flow.
         */
        override suspend fun emit(value: Any?) {
            val rawList = value as List<PocketCard>?
            val result = rawList?.getOrNull(index)
            upstream.emit(result)
        }
    }
}

package app.table.flow

import app.poker.model.OccupiedSeat
import app.poker.model.PocketCard
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

/**
 * Wraps another flow for [OccupiedSeat] into a flow of its pocket cards.
 */
class ListMappingFlow(
    private val source: StateFlow<OccupiedSeat?>,
    private val owner: TableViewModel,
) : Flow<List<PocketCard>> {

    /**
     * Each collection of this flow collects the source once more, with a new mapping collector.
     */
    override suspend fun collect(collector: FlowCollector<List<PocketCard>>) {
        source.collect(ListMappingCollector(collector,owner))
    }

    /**
     * Maps each seat to its pocket cards, sorted while sorting is enabled on the owner.
     */
    class ListMappingCollector(
        private val collector: FlowCollector<List<PocketCard>>,
        private val owner: TableViewModel,
    ) : FlowCollector<OccupiedSeat?> {
        /**
         * Emits the seat's pocket cards, or an empty list for a null seat or a seat without cards.
         */
        override suspend fun emit(value: OccupiedSeat?) {
            val rawCards = value?.pocketCards?.cards
            val deckForSorting = owner.settingsRepo.deckForSortingState.value
            // with no cards, the flag follows the current sorting setting
            if(rawCards.isNullOrEmpty() && deckForSorting == false) owner.isAutoSeatingEnabled = false
            if(rawCards.isNullOrEmpty() && deckForSorting == true) owner.isAutoSeatingEnabled = true
            val cards = when {
                // Both sorting branches sort whenever the owner flag is set; the deck setting only
                // decides the flag while no cards are held, and a null setting leaves cards
                // unsorted.
                deckForSorting == true && owner.isAutoSeatingEnabled -> CardRanking().sortCards(rawCards ?: emptyList())
                deckForSorting == false && owner.isAutoSeatingEnabled -> CardRanking().sortCards(rawCards ?: emptyList())
                else -> rawCards ?: emptyList()
            }
            // Sorting builds a new CardRanking for every emission.
            return collector.emit(cards)
        }
    }
}

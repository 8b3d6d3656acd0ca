/*
 * Emits each hand as a card list, sorted or unsorted depending on the deck-sorting preference and
 * the view model's seatFolded flag.
 */
package app.lobby2

import app.model.switches.AppSettingsPreferences
import app.poker.model.PocketCard
import app.poker.model.PocketCards
import app.table.flow.CardRanking
import kotlinx.coroutines.flow.FlowCollector

class SeatStateFlowCollector(
    private val downstream: FlowCollector<List<PocketCard>>,
    private val appSettingsPreferences: AppSettingsPreferences,
    private val seatViewModel: SeatViewModel
) : FlowCollector<PocketCards?> {
    override suspend fun emit(value: PocketCards?) {
        // On a null or empty hand, the flag is set to match the preference. A null preference
        // leaves it unchanged. The flag persists between emissions, so later non-empty hands keep
        // its value.
        if (value?.cards.isNullOrEmpty() && appSettingsPreferences.deckForSortingState.value == false)
            seatViewModel.seatFolded = false
        if (value?.cards.isNullOrEmpty() && appSettingsPreferences.deckForSortingState.value == true)
            seatViewModel.seatFolded = true
        // Cards are sorted with CardRanking whenever seatFolded is set and the preference is
        // non-null. Otherwise they pass through as they are, and a null hand becomes an empty
        // list. For example, an empty hand with the preference true sets the flag and emits a
        // sorted empty list.
        val list =
            if (appSettingsPreferences.deckForSortingState.value == true && seatViewModel.seatFolded)
                CardRanking().sortCards(value?.cards ?: emptyList())
            else if (appSettingsPreferences.deckForSortingState.value == false && seatViewModel.seatFolded)
                CardRanking().sortCards(value?.cards ?: emptyList())
            else value?.cards ?: emptyList()
        downstream.emit(list)
    }
}

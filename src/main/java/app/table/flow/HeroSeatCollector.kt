/*
 * Tracks the first hand seen with the hero seated and, once a different hand id arrives, logs once
 * whether a winner appeared for the hero in that hand. Table state, the hero's winner and the
 * hero's seat are combined into triples and fed to HeroSeatEmitter. HeroSeatEmitter reads and
 * writes the progress fields on HeroSeatViewModel (userId, displayName, hasPlayed, finished), so
 * those fields carry the state between emissions.
 */
package app.table.flow

import androidx.lifecycle.viewModelScope
import app.poker.model.OccupiedSeat
import app.poker.model.TableState
import app.poker.model.Winner
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * Remembers the first hand seen while the hero is seated, records whether the
 * hero's seat had a winner in that hand, and launches a follow-up task once a
 * different hand starts.
 */
class HeroSeatCollector(
    private val tableStateFlow: Flow<TableState>,
    private val viewModel: HeroSeatViewModel
) {

    suspend fun collectHeroSeat() {
        combine(tableStateFlow, viewModel.winnerFlow, viewModel.heroSeatFlow) { tableState, winner, seat ->
            Triple(tableState, winner, seat)
        }
            .collect(HeroSeatEmitter(viewModel))
    }

    private class HeroSeatEmitter(private val viewModel: HeroSeatViewModel) : FlowCollector<Triple<TableState, Winner?, OccupiedSeat?>> {
        override suspend fun emit(value: Triple<TableState, Winner?, OccupiedSeat?>) {
            val tableState = value.first
            val winner = value.second

            val seat = value.third

            // Emissions without a seat or without a hand id change nothing.
            if (seat != null) {
                val id = tableState.hand?.id

                if (id != null) {
                    val displayName = tableState.game.gameType

                    // Example: hand ids a, a (winner set), b. The first sets userId to a, the
                    // second sets hasPlayed, and the third sets finished and launches the task
                    // once with hasPlayed true. After finished is set, every emission is ignored.
                    if (!viewModel.finished && viewModel.userId == null) {
                        viewModel.userId = id
                        viewModel.displayName = displayName
                        viewModel.hasPlayed = false
                    } else if (!viewModel.finished && id == viewModel.userId && winner != null) {
                        viewModel.hasPlayed = true
                    } else if (!viewModel.finished && viewModel.userId?.let { id != it } == true) {
                        viewModel.finished = true

                        val handName = viewModel.displayName
                        val hasPlayed = viewModel.hasPlayed

                        viewModel.viewModelScope.launch {

                            FirstHandPlayedEventTask(viewModel, handName.orEmpty(), hasPlayed).logFirstHandPlayedEvent()
                        }

                    }
                }
            }
        }
    }

}

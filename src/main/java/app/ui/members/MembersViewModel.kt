package app.ui.members

import androidx.lifecycle.viewModelScope
import app.poker.ui.CentsFormatConfig
import app.poker.ui.CompactNumberFormatter
import app.repo.TournamentRepo
import app.tournament.PrizePlaceUiState
import app.tournament.TournamentAwardUiState
import app.tournament.isTracked
import app.tournament.prizeItemMapper
import app.viewmodel.CommonViewModel
import app.viewmodel.stateInWhileSubscribed
import io.brivalia.client.entities.TournamentAddress
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import tournament.Finished

/**
 * The tournament awards tab: the prize fund and the places of the tournament's prize distribution
 * (the first three apart, the rest as a list), and whether the tournament has finished.
 */
class MembersViewModel(val tournamentAddress: TournamentAddress, tournamentRepo: TournamentRepo) : CommonViewModel() {
    val uiState: StateFlow<TournamentAwardUiState> = combine(
        tournamentRepo.tournamentsApi.prizeDistribution.observe(tournamentAddress).filterNotNull(),
        tournamentRepo.observeLifecycleEvents(tournamentAddress).map { states -> states.any { it is Finished } }.onStart { emit(false) },
    ) { distribution, finished ->
        val places = distribution.prizes.sortedBy { it.fromPlace }.map(prizeItemMapper)
        TournamentAwardUiState(
            CompactNumberFormatter.format(distribution.prizeFund, CentsFormatConfig.DEFAULT),
            places.getOrElse(0) { PrizePlaceUiState.DEFAULT },
            places.getOrElse(1) { PrizePlaceUiState.DEFAULT },
            places.getOrElse(2) { PrizePlaceUiState.DEFAULT },
            places.drop(3),
            finished,
        )
    }.stateInWhileSubscribed(viewModelScope, TournamentAwardUiState.DEFAULT)

    /** The awards are not known yet (read with [uiState], so it follows it). */
    val flagOne: Boolean get() = uiState.value == TournamentAwardUiState.DEFAULT

    /** A tracked (club) tournament: its places show the highlighted chip icon. */
    val flagTwo: StateFlow<Boolean> = uiState.map { tournamentAddress.isTracked() }
        .stateInWhileSubscribed(viewModelScope, tournamentAddress.isTracked())

    /** The three top places show placeholders until the distribution arrives. */
    val flagThree: StateFlow<Boolean> = uiState.map { it == TournamentAwardUiState.DEFAULT }
        .stateInWhileSubscribed(viewModelScope, true)
}

/*
 * Exposes tournament participants to a screen as state flows. Participant and tournament-info
 * streams from the repository are held as states in viewModelScope. These are combined with
 * lifecycle events into one ParticipantGroup, sorted by rank once the tournament has started and
 * by player name before that. Each public flow is shared only while it has subscribers.
 */
package app.participants

import androidx.lifecycle.viewModelScope
import app.poker.ui.stateIn
import app.poker.ui.toFlow
import app.poker.ui.toPublisher
import app.repo.TournamentRepo
import app.tournament.Participant
import app.tournament.ParticipantGroup
import app.viewmodel.CommonViewModel
import app.viewmodel.stateInWhileSubscribed
import app.tournament.isTracked
import app.tournament.mtt.GeneralTournamentState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import io.brivalia.client.entities.TournamentAddress
import tournament.AbstractTournamentLifecycleState
import tournament.AwaitingStart

class TournamentParticipantsViewModel(
    val tournamentAddress: TournamentAddress,
    tournamentRepo: TournamentRepo,
) : CommonViewModel() {
    private val participantsFlow = tournamentRepo.tournamentParticipantsFlow.observe(tournamentAddress)
    private val participantsState = participantsFlow.stateIn(viewModelScope)

    private val tournamentInfoFlow = tournamentRepo.observeTournamentInfo(tournamentAddress)
    private val tournamentInfoState = tournamentInfoFlow.stateIn(viewModelScope)

    val registrationsFlow = tournamentRepo.observeLifecycleEvents(tournamentAddress)
    val isPrivate = tournamentAddress.isTracked()

    /**
     * hasStarted is true when no lifecycle event is AwaitingStart. An empty event list counts as
     * started, and a null list counts as not started. For example, [AwaitingStart, X] gives name
     * order, while [X] gives rank order.
     */
    @Suppress("UNCHECKED_CAST")
    val participantState = combine(
        participantsState.toPublisher() as Flow<List<Participant>?>,
        tournamentInfoState.toPublisher() as Flow<GeneralTournamentState?>,
        registrationsFlow,
    ) { participants: List<Participant>?,
        tournamentInfo: GeneralTournamentState?,
        registrations: List<AbstractTournamentLifecycleState>? ->
        val hasStarted = registrations?.none {
            it is AwaitingStart
        } ?: false
        // Without tournament info, the whole result is null, even if participants are already
        // known.
        tournamentInfo ?: return@combine null
        ParticipantGroup(
            registeredPlayerCount = tournamentInfo.registeredPlayerCount,
            inGamePlayerCount = tournamentInfo.inGamePlayerCount,
            participants = participants?.sortedWith(ParticipantComparator(hasStarted)) ?: emptyList()
        )
    }.stateInWhileSubscribed(viewModelScope, null)

    /**
     * Both flows start as true, so consumers see true until the first upstream value arrives.
     */
    val hasParticipants = participantsState.toFlow()
        .stateInWhileSubscribed(viewModelScope, true)

    val isBusy = tournamentInfoState.toFlow()
        .stateInWhileSubscribed(viewModelScope, true)

    /**
     * The comparator orders by rank when inGame is true and by player name otherwise. The two
     * modes are never mixed within one sort.
     */
    private class ParticipantComparator(private val inGame: Boolean) : kotlin.Comparator<Participant> {
        override fun compare(first: Participant, second: Participant): Int {
            val firstValue: Comparable<*>?
            val secondValue: Comparable<*>?
            if (inGame) {
                firstValue = first.rank
                secondValue = second.rank
            } else {
                firstValue = first.player.name
                secondValue = second.player.name
            }
            // compareValues places nulls before non-null values. For example, ranks 3, null and 1
            // sort as null, 1, 3.
            return compareValues(firstValue, secondValue)
        }
    }
}

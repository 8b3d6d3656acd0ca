/*
 * Builds the tournament flows that the tables host reads. The remaining time of each joined
 * tournament among the shown games feeds a countdown map that ticks every second. From that map
 * come the tournament closest to zero, whether any tournament is tracked, and that tournament's
 * blinds. Separately, each flow keyed on selectedTable switches to that table's throttled timer
 * and gives its blinds, pause state, level and level end, plus toasts for blind raises and breaks.
 * Flows passed through the WhileSubscribed helpers are shared in coroutineScope.
 */
package app.tables.host

import app.poker.ui.TimeProvider
import app.repo.OngoingGamesManager
import app.repo.TournamentRepo
import app.support.CloseableCoroutineScope
import app.viewmodel.shareInWhileSubscribed
import app.viewmodel.stateInWhileSubscribed
import app.tournament.mtt.GeneralTournamentState
import io.brivalia.client.ui.widget.compose.ToastData
import io.brivalia.client.ui.table.helper.PotSizeFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.transform
import io.brivalia.client.entities.AbstractGameAddress
import io.brivalia.client.entities.TournamentAddress
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.StateFlow

class TablesHostTournamentVmLayer(
    coroutineScope: CloseableCoroutineScope,
    baseGameFlows: StateFlow<List<AbstractGameAddress>>,
    val tournamentRepo: TournamentRepo,
    ongoingGamesManager: OngoingGamesManager,
    private val timeProvider: TimeProvider,
    selectedTable: StateFlow<AbstractGameAddress?>,
) {
    /**
     * Keeps the shown tournament addresses that are also joined and active, in baseGameFlows
     * order, and maps each one to its remaining time. A new address list cancels the previous
     * combination.
     */
    val remainingTimeByTournament: Flow<Map<TournamentAddress, Long>> = combine(
        baseGameFlows.map { addresses -> addresses.filterIsInstance<TournamentAddress>() },
        ongoingGamesManager.joinedActiveTournaments.map { tournaments -> tournaments.toSet() },
    ) { tournamentAddresses, joinedTournaments ->
        tournamentAddresses.filter { it in joinedTournaments }
    }
        .flatMapLatest { tournamentAddresses ->
            // Combining no flows emits nothing, so an empty list gives an empty map itself.
            if (tournamentAddresses.isEmpty()) flowOf(emptyMap<TournamentAddress, Long>())
            else combine(tournamentAddresses.map { tournamentRepo.getRemainingTime(it) }) { durations ->
                tournamentAddresses.zip(durations).toMap()
            }
        }
        .distinctUntilChanged()

    /**
     * Every tick of timeProvider.observe(1000L) subtracts now from each stored time: a stored
     * 90_000 with now at 60_000 gives 30_000. A new map restarts the ticker.
     */
    private val remainingTimes = remainingTimeByTournament
        .flatMapLatest { timeByTournament ->
            timeProvider.observe(1000L).map { now ->
                timeByTournament.mapValues { (_, time) -> time - now }
            }
        }
        .stateInWhileSubscribed(
            scope = coroutineScope,
            initialValue = emptyMap(),
        )

    val blindsUpState = remainingTimes
        .map { it.isNotEmpty() }
        .shareInWhileSubscribed(
            scope = coroutineScope,
        )

    /**
     * Picks the entry with the smallest remaining time, taking the first one on a tie, or null for
     * an empty map.
     */
    private val imminentTournament = remainingTimes
        .map { times -> times.minByOrNull { it.value }?.key }

    val blindsUpChanges = imminentTournament
        .map { tournament -> tournament?.let { tournamentRepo.getBlinds(it) } }
        .shareInWhileSubscribed(
            scope = coroutineScope,
        )

    /**
     * imminentTournament only makes the check run again. The result is true when any active
     * tournament state has a currentBreak, whichever tournament that is.
     */
    val isOnPause = tournamentRepo.activeTournamentStates
        .combine(imminentTournament) { tournamentList, _ ->
            tournamentList.any {
                it.currentBreak != null
            }
        }
        .stateInWhileSubscribed(
            scope = coroutineScope,
            initialValue = false,
        )

    /**
     * True exactly when remainingTimes is non-empty, the same as blindsUpState.
     */
    val pauseStates = imminentTournament
        .map { it != null }
        .stateInWhileSubscribed(
            scope = coroutineScope,
            initialValue = false,
        )

    /**
     * Each of these four selectedTable flows opens its own getRemainingTimeThrottledTimerFlow.
     * flatMapLatest drops the old table's timer on every change of selection, including a change
     * to null.
     */
    val blindsUp = selectedTable.flatMapLatest {
        tournamentRepo.getRemainingTimeThrottledTimerFlow(it)
            .map { timer ->
                timer.blinds
            }
    }

    val isTournamentOnPause = selectedTable.flatMapLatest {
        tournamentRepo.getRemainingTimeThrottledTimerFlow(it)
            .map { timer ->
                timer.pauseState != null
            }
    }

    val selectedTableLevel = selectedTable.flatMapLatest {
        tournamentRepo.getRemainingTimeThrottledTimerFlow(it)
            .map { blindsUp ->
                blindsUp.currentBlindsLevel
            }
    }

    val selectedTableLevelEnd = selectedTable.flatMapLatest {
        tournamentRepo.getRemainingTimeThrottledTimerFlow(it)
            .map { blindsUp ->
                blindsUp.levelTimeTotal to blindsUp.time
            }
    }

    /** The selected table's tournament; none for a cash table. */
    val tournamentState = selectedTable.flatMapLatest { address ->
        if (address is TournamentAddress) tournamentRepo.observeTournamentInfo(address).map { it?.let(::TournamentState) } else flowOf(null)
    }

    /** A toast each time the selected tournament's blinds go up (BlindsUpDeltaFlowMapper: none for the first level). */
    val registrationMessages = blindsUp.scan(Pair<tournament.Blind?, tournament.Blind?>(null, null)) { (_, previous), current -> previous to current }
        .transform { BlindsUpDeltaFlowMapper(this).emit(it) }
        .filterNotNull()

    /** A toast each time the selected tournament goes on a break: TournamentPauseFlow's PauseFilterCollector passes only the switch to paused. */
    val pauseMessages = flow<ToastData.Message> {
        // scan pairs each pause value with the one before it, starting from (false, false). For
        // example, the values false, true, true give (false, false), (false, false), (false, true)
        // and (true, true). The flow builder runs this again for each collector, so each collector
        // gets its own pairing.
        TournamentPauseFlow(PotSizeFlow(isTournamentOnPause.scan(false to false) { (_, wasPaused), paused -> wasPaused to paused }, 1))
            .collectInto(this)
    }

    companion object
}

/** The tables host's tournament: its general state. */
class TournamentState(val tournament: GeneralTournamentState)

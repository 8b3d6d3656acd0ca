/*
 * Builds the flows that a tournament table screen observes from the table address, the hero
 * participation flow and the tournament repository. When the address is not a tournament address,
 * the address flow emits null, the info flow emits a fixed placeholder and the actions flow stays
 * false. A loading flag is raised by a collector on the shared tournament flow and feeds the game
 * state and result combinations. The constructor order matters: status text and isPlaying must
 * exist before the button flags combine them, and the time label source must exist before the
 * result flow.
 */
package app.table.flow

import io.brivalia.client.entities.AbstractGameAddress
import io.brivalia.client.entities.TournamentGameAddress
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flow
import app.table.flow.MappedTextFlow
import tournament.ScheduledBreak
import app.tournament.mtt.GeneralTournamentState
import tournament.AbstractTournamentLifecycleState
import tournament.Cancelled
import tournament.Finished
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.transformLatest
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.repo.GameActivityCombiner
import app.repo.TournamentRepo
import app.viewmodel.stateInScope
import app.viewmodel.toStateFlow
import app.shareable.TournamentGameFlow as AddressedGameFlow
import app.support.CloseableCoroutineScope
import tournament.HeroParticipationState as TournamentGameState
import app.poker.ui.TimeProvider

internal class TournamentViewModel(scope: CloseableCoroutineScope, flow: Flow<TournamentGameState?>, tournamentRepo: TournamentRepo, address: AbstractGameAddress, timeProvider: TimeProvider) {

    val addressFlow: Flow<TournamentGameAddress?>
    val tournamentId: String?
    val loadingState: MutableStateFlow<Boolean>
    val loadingFlow: StateFlow<Boolean>
    val sharedTournament: StateFlow<Boolean?>
    val tournamentInfo: Flow<GeneralTournamentState>
    val actionsFlow: StateFlow<Boolean?>
    val gameState: StateFlow<Boolean?>
    val statusText: StateFlow<String>
    val isPlaying: Flow<Boolean>
    val buttonVisible: StateFlow<Boolean?>
    val buttonEnabled: StateFlow<Boolean?>
    val countdownText: StateFlow<String>
    val timeLabel: StateFlow<String>
    val dialogFlag: StateFlow<Boolean?>
    val resultFlow: StateFlow<DialogState>

    companion object {
        // Holds the two end-of-lifecycle state classes, finished and cancelled.
        val timeSourceTypes: Set<KClass<out AbstractTournamentLifecycleState>> = setOf(
            Finished::class,
            Cancelled::class
        )
    }

    init {
        val addressCast = (address as? TournamentGameAddress)
        // Emits exactly one value, the tournament address or null, so each transformLatest built
        // on it runs its loader once.
        this.addressFlow = flowOf(addressCast)

        this.tournamentId = (address as? TournamentGameAddress)?.tournamentId

        // Starts false. TournamentVmCollector sets it to true, and the table cleanup action sets
        // it back to false. loadingFlow exposes it read-only.
        this.loadingState = MutableStateFlow(false)
        this.loadingFlow = loadingState.asStateFlow()

        this.sharedTournament = stateInScope(scope, SharedTournamentFlow(flow))

        val infoAddress = (address as? TournamentGameAddress)
        // Without a tournament address, the info flow emits one placeholder with an "unknown"
        // status and zero counters, so the result combination still receives a value.
        tournamentInfo = if (infoAddress != null) TournamentFlow(tournamentRepo.observeTournamentInfo(infoAddress)) else flowOf(
            GeneralTournamentState(
                "",
                "",
                "unknown",
                0L,
                0L,
                0L,
                0,
                0,
                0L,
                0L,
                null,
                null,
                null,
                null,
                null,
                null,
                null
            )
        )

        // Runs until the scope is cancelled; each true from the shared tournament flow raises the
        // loading flag.
        scope.launch {
            sharedTournament.collect(TournamentVmCollector(this@TournamentViewModel))
        }

        // For tournament tables, activity combines the table state, the game state and the
        // addressed game flow. For any other table it is constantly false.
        val gameActiveFlow = if (address is TournamentGameAddress) {
            val gameRepository = tournamentRepo.gameRepository
            val tableFlow = GameTableFlow(gameRepository.tableStates.observeTableState(address), 1)
            val gameStates = gameRepository.gameStates
            val gameStateFlow = gameStates.observe(address)
            val addressedFlow = AddressedGameFlow(gameStates.observe(address), address)
            combine(tableFlow, gameStateFlow, addressedFlow, GameActivityCombiner(4, null))
        } else {
            flowOf(false)
        }
        actionsFlow = toStateFlow(gameActiveFlow, scope, false)

        val tournamentDetails = addressFlow.transformLatest(TournamentDetailsLoader(null, tournamentRepo))
        // The details (the lifecycle states) come from the repository's shared subscription; the
        // break clock reads their scheduled break (TournamentEntryCollector).
        val statusTicks = stateInScope(scope, flow<ScheduledBreak?> { tournamentDetails.collect(TournamentEntryCollector(this)) }).transformLatest(StatusTicker(null, timeProvider))
        // The status text starts as an empty string until the break ticker emits.
        statusText = toStateFlow(MappedTextFlow(statusTicks, 1), scope, "")
        isPlaying = PlayingStateFlow(flow).distinctUntilChanged()
        // Both button flags combine the same status text and playing inputs with different rules,
        // so both recompute on any change to either input.
        buttonVisible = stateInScope(scope, combine(statusText, isPlaying, BreakTimerVisibleLambda(3, null) as suspend (String, Boolean) -> Boolean))
        buttonEnabled = stateInScope(scope, combine(statusText, isPlaying, SmallBreakTimerVisibleLambda(3, null) as suspend (String, Boolean) -> Boolean))

        val countdownSource = addressFlow.transformLatest(CountdownSourceLoader(null, tournamentRepo))
        val countdownTicks = CountdownSourceFlow(countdownSource).transformLatest(CountdownTicker(null, timeProvider))
        countdownText = toStateFlow(CountdownTextFlow(countdownTicks), scope, "")
        toStateFlow(CountdownFlagFlow(countdownText), scope, false)

        val timeLabelSource = addressFlow.transformLatest(TimeLabelSourceLoader(null, tournamentRepo))
        timeLabel = toStateFlow(TimeLabelFlow(timeLabelSource), scope, "")
        // Because loadingState is one of the inputs, raising or lowering the loading flag
        // re-evaluates the game state, even when the details are unchanged.
        gameState = stateInScope(scope, combine(sharedTournament, tournamentDetails, loadingState, GameStateCombiner(4, null)))
        dialogFlag = toStateFlow(DialogFlagFlow(timeLabel), scope, false)
        // Starts as HiddenDialog, which the result composable shows as nothing, until all four
        // sources have emitted at least once.
        resultFlow = toStateFlow(
            combine(timeLabelSource, tournamentInfo, loadingFlow, tournamentDetails, ResultStateCombiner(5, null)),
            scope,
            DialogState.HiddenDialog
        )
    }

}

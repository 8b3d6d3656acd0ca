package app.tournament.lobby

import androidx.lifecycle.viewModelScope
import errors.asCoroutineHandler
import app.lobby2.Area
import app.poker.ui.ErrorHandler
import app.poker.ui.ResourceLookup
import app.poker.ui.combineOptimistic
import app.poker.ui.emitOptimistic
import app.repo.AreaFlow
import app.repo.AreaRepo
import app.repo.OngoingGamesManager
import app.repo.TimeBound
import app.repo.TournamentRepo
import app.repo.WalletRepository
import app.table.flow.OptimisticStateFlow
import app.table.flow.SwitchingFlow
import app.viewmodel.CommonViewModel
import app.viewmodel.stateInWhileSubscribed
import app.tournament.TournamentRequest
import io.brivalia.client.R
import io.brivalia.client.entities.TournamentAddress
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import tournament.AbstractTournamentLifecycleState
import tournament.Cancelled
import tournament.Finished

class TournamentLobbyHostViewModel(
    val tournamentAddress: TournamentAddress,
    val isEmbedded: Boolean,
    showSuspendedDialog: Boolean,
    val tournamentRepo: TournamentRepo,
    val errorHandler: ErrorHandler,
    internal val walletRepo: WalletRepository,
    ongoingGamesManager: OngoingGamesManager,
    private val resourceProvider: ResourceLookup,
    areaRepo: AreaRepo,
) : CommonViewModel() {
    /**
     * Replay of one keeps the last command, so collectors that subscribe later still start the
     * streams.
     */
    private val commandChannel = MutableSharedFlow<Unit>(replay = 1)
    private val lobbyByTournamentAddressFlow = AreaFlow(
        SwitchingFlow(areaRepo.shareableClubsService.clubsFlow, 2),
        tournamentAddress.referrerId ?: Area.globalArea.clubId
    )

    /**
     * Runs once at construction, so the suspended dialog is requested only when the view model is
     * created.
     */
    init {
        if (showSuspendedDialog) {
            setDialogRequest(TournamentLobbyHostFragmentDirections.actionShowSuspendedDialog())
        }
    }

    /**
     * Every command maps to the same fixed address; emitting again restarts the dependent streams.
     */
    private val commandFlow = commandChannel
        .map { tournamentAddress }
        .flatMapLatest { flowOf(it) }

    /**
     * flatMapLatest cancels the previous tournament stream whenever a new command arrives.
     */
    private val tournamentFlow = commandFlow.flatMapLatest {
        tournamentRepo.streamTournamentState(tournamentAddress)
    }
    val tournamentState = tournamentFlow.stateInWhileSubscribed(viewModelScope, null)

    private val tournamentAddressFlow = commandFlow.flatMapLatest {
        tournamentRepo.observeTournamentInfo(tournamentAddress)
    }

    /** The late-registration clock, restarted with each general state. */
    internal val updatedTableFlow = tournamentAddressFlow.filterNotNull()
        .flatMapLatest {
            tournamentRepo.lateRegClock(it)
        }.stateInWhileSubscribed(viewModelScope, initialValue = TimeBound.Unset)

    /** The action button's text. */
    val tournamentAddressState = combine(
            updatedTableFlow,
            tournamentState,
        ) { table, tournament -> actionLabel(table, tournament) }
        .stateInWhileSubscribed(viewModelScope, null)

    /** The action button's colour: the registered hero's (unregister) one. */
    val tournamentAreaState = tournamentState.map { it is TournamentRequest.Unregister }
        .stateInWhileSubscribed(viewModelScope, false)

    // the action button's shown flag, set to false locally while a command is pending; the general state's version tells when the server has applied it
    internal val optimisticSource =
        OptimisticStateFlow<Boolean>(viewModelScope, tournamentAddressFlow.map { it?.version })

    /** The hero's balance in the tournament's club (its league's outside a club), null with no area. */
    private val tablesSource = lobbyByTournamentAddressFlow
        .map { area -> area?.let { (area.clubId.takeIf { area != Area.globalArea }) to area.leagueId } }
        .distinctUntilChanged()
        .flatMapLatest { pair ->
            pair?.let { (clubId, leagueId) -> walletRepo.observeWallet(clubId, leagueId) } ?: flowOf(null)
        }

    /**
     * The action button shows while the tournament offers Register or Unregister; the locally set
     * value takes precedence over the server state while a command is pending.
     */
    val isSuspendedState = combineOptimistic(tournamentState.map { it != null }, optimisticSource)
        .stateInWhileSubscribed(viewModelScope, false)

    /** The hero has a table in the tournament: the button to the tables shows. */
    val existingTournamentFlow = commandFlow.flatMapLatest {
        tournamentRepo.tournamentsApi.heroParticipation.observe(tournamentAddress)
    }.map { (state, _) -> state?.tableId != null }.stateInWhileSubscribed(viewModelScope, false)

    /** The action button is disabled while the tournament's general state is unknown. */
    val canNavigateState = tournamentAddressFlow.map { tourney -> tourney == null }
        .stateInWhileSubscribed(viewModelScope, false)

    /**
     * Whether the hero's balance covers the buy-in (true until both are known); it is started
     * eagerly, not on subscription.
     */
    val tablesFlow = combine(
        tablesSource,
        tournamentAddressFlow,
    ) { balance, tourney ->
        tourney == null || balance == null || (balance as Long) >= tourney.buyIn
    }
        .stateIn(viewModelScope, SharingStarted.Eagerly, true)

    /**
     * Registration shows as false at once; an error from the request goes to the error handler.
     */
    fun doUnregister() {
        viewModelScope.launch(errorHandler.asCoroutineHandler()) {
            emitOptimistic(optimisticSource, false) {
                tournamentRepo.unregister(tournamentAddress).appliedToStateVersion
            }
        }
    }

    /** Starts (or restarts) the lobby's streams; the screen calls it on start and resume. */
    fun loadLobby() {
        commandChannel.tryEmit(Unit)
    }

    /** Register or unregister, with the late-registration minutes where the clock runs. */
    private fun actionLabel(clock: TimeBound, request: TournamentRequest?): String? = when (request) {
        TournamentRequest.Register -> when (clock) {
            is TimeBound.AfterStart -> resourceProvider.getString2(R.string.tournament_late_register, clock.min)
            else -> resourceProvider.getString2(R.string.tournament_register)
        }
        TournamentRequest.Unregister -> resourceProvider.getString2(R.string.tournament_unregister_yes)
        else -> null
    }

    companion object {
        val handledResultClasses: Set<KClass<out AbstractTournamentLifecycleState>> =
            setOf(Finished::class, Cancelled::class)
    }
}

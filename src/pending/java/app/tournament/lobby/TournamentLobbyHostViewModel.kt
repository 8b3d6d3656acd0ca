package app.tournament.lobby

import androidx.lifecycle.viewModelScope
import app.errors.exceptionHandlerOf
import app.lobby2.Area
import app.lobby2.MappedBetFlow
import app.lobby2.MappedSeatStateFlow
import app.lobby2.SourceSelectingFlow
import app.lobby2.TargetSelectingFlow
import app.poker.ui.ErrorHandler
import app.poker.ui.ResourceLookup
import app.poker.ui.combineOptimistic
import app.poker.ui.emitOptimistic
import app.repo.AreaFlow
import app.repo.AreaRepo
import app.repo.OngoingGamesManager
import app.repo.TimeBound
import app.repo.TournamentByAddressFlow
import app.repo.TournamentRepo
import app.repo.WalletRepository
import app.table.flow.MappedFlow
import app.table.flow.OptimisticStateFlow
import app.table.flow.SwitchingFlow
import app.table.flow.TextStateFlow
import app.viewmodel.CommonViewModel
import app.viewmodel.shareInWhileSubscribed
import app.viewmodel.stateInWhileSubscribed
import io.brivalia.client.entities.TournamentAddress
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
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
    jaldaFenRepo: OngoingGamesManager,
    private val resourceProvider: ResourceLookup,
    areaRepo: AreaRepo,
) : CommonViewModel() {
    /**
     * Replay of one keeps the last command, so collectors that subscribe later still start the
     * streams.
     */
    private val commandChannel = MutableSharedFlow<Unit>(replay = 1)
    private val lobbyByTournamentAddressFlow = AreaFlow(
        MappedFlow(areaRepo.store.areas, 2),
        tournamentAddress.referrerId ?: Area.DEFAULT.id
    )

    /**
     * Runs once at construction, so the suspended dialog is requested only when the view model is
     * created.
     */
    init {
        if (showSuspendedDialog) {
            dialogRequests.display(TournamentLobbyHostFragmentDirections.actionShowSuspendedDialog())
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
    val tournamentState = viewModelScope.shareInWhileSubscribed(tournamentFlow)

    private val tournamentAddressFlow = commandFlow.flatMapLatest {
        tournamentRepo.streamTournament(tournamentAddress)
    }

    private val updatedTableFlow = SourceSelectingFlow(tournamentAddressFlow, 1)
        .flatMapLatest {
            walletRepo.changeBuyIn(tournamentAddress, it)
        }.stateInWhileSubscribed(viewModelScope, initialValue = TimeBound.Unset)

    val tournamentAddressState = viewModelScope.shareInWhileSubscribed(
        combine(
            updatedTableFlow,
            tournamentState,
        ) { table, tournament -> UserInfoViewModel(table, tournament, resourceProvider) }
    )

    val tournamentAreaState = viewModelScope.shareInWhileSubscribed(
        MappedSeatStateFlow(tournamentState, 2)
    )

    // holds the registration flag, overridden locally while a change is pending
    private val optimisticSource =
        OptimisticStateFlow<Boolean>(viewModelScope, MappedBetFlow(tournamentAddressFlow, 2))

    private val tablesSource = SwitchingFlow(lobbyByTournamentAddressFlow, 1)
        .distinctUntilChanged()
        .flatMapLatest {
            walletRepo.getTables()
        }

    /**
     * The locally set registration value takes precedence over the server state while a change is
     * pending.
     */
    val isSuspendedState = combineOptimistic(TargetSelectingFlow(tournamentState, 1), optimisticSource)
        .stateInWhileSubscribed(viewModelScope, false)

    val existingTournamentFlow = viewModelScope.shareInWhileSubscribed(
        TextStateFlow(
            TournamentByAddressFlow(tournamentRepo.tournamentsCache.get(Unit), tournamentAddress),
            1
        )
    )

    /**
     * True only when the user's seat is at one of the tables returned by the wallet; with no user
     * info it is false.
     */
    val canNavigateState = combine(
        tablesSource,
        tournamentAddressFlow,
    ) { tables, tourney ->
        tourney.userInfo?.run {
            tables.any { it.tableSeatAddress.tableAddress == tableAddress }
        } ?: false
    }.stateInWhileSubscribed(viewModelScope, false)

    /**
     * Reports loading while either source is pending and starts as true; it is started eagerly,
     * not on subscription.
     */
    val tablesFlow = combine(
        SourceSelectingFlow(tablesSource, 1),
        SourceSelectingFlow(tournamentAddressFlow, 1)
    ) { tablesPending, tournamentPending ->
        tablesPending || tournamentPending
    }
        .stateIn(viewModelScope, SharingStarted.Eagerly, true)

    /**
     * Registration shows as false at once; an error from the request goes to the error handler.
     */
    fun doUnregister() {
        viewModelScope.launch(exceptionHandlerOf(errorHandler)) {
            emitOptimistic(optimisticSource, false) {
                tournamentRepo.unregister(tournamentAddress)?.error()
            }
        }
    }

    companion object {
        val handledResultClasses: Set<KClass<out AbstractTournamentLifecycleState>> =
            setOf(Finished::class, Cancelled::class)
    }
}

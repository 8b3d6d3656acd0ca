/*
 * Builds the screen state for a pager of up to three ongoing games, plus the menus, banners,
 * tournament panels and re-buy flow around it. The first three ongoing games become a wrapped page
 * list. That list is combined with a selection event into pagerState, whose onEach writes the
 * selected page's address into the shared activeTableAddress. Nearly every other flow switches on
 * activeTableAddress through flatMapLatest, so that one write moves the table state, titles, club,
 * chat, tournament and menu flags together. A separate chain turns the latest maintenance warning
 * into a banner re-evaluated every 30 seconds. Per-table messages are routed to dialogs or toasts,
 * and the public methods select, join, hide and remove games or request dialogs.
 */
package io.brivalia.client.ui.table.tableshost

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.table.flow.CallbackHolder
import app.poker.command.OptimisticCommand
import app.tables.host.TableActionHolder
import app.tables.host.TableEventHolder
import app.tables.host.TablesHostState
import app.tables.host.TablesHostTournamentVmLayer
import app.tables.host.GameAdapterUpdate
import io.brivalia.client.entities.AbstractGameAddress
import io.brivalia.client.entities.TableAddress
import io.brivalia.client.entities.TournamentAddress
import io.brivalia.client.jsonrpc.ServiceStatusService
import io.brivalia.client.jsonrpc.isDisconnected
import io.brivalia.client.ui.table.helper.ProblemReportHelper
import io.brivalia.client.ui.table.helper.TableMessage
import io.brivalia.client.ui.table.helper.TableStateMessageHandler
import io.brivalia.client.ui.tournament.v2.lobby.Tabs
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.first
import io.brivalia.client.ui.widget.compose.ToastData
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import extensions.logMessage
import navigation.TablesHostFragmentDirections
import app.repo.GameAddressState.ObservedGame
import app.repo.AdministrationRepo
import app.repo.AreaRepo
import app.repo.ChatRepo
import app.repo.MelvarioRepo as ClubhostRepo
import app.repo.ClubRepo as ClubsRepository
import app.repo.OngoingGamesManager
import app.repo.SharedStateHolder
import app.repo.TableRepo
import app.lobby2.TableMessageWrapFlow
import app.lobby2.MappedBetFlow
import app.repo.TournamentRepo
import app.repo.WalletRepository
import app.poker.model.OccupiedSeat
import app.poker.model.TableState
import app.poker.command.LeaveCommand
import app.alrino.AlriNoVm
import app.poker.ui.Event
import app.poker.ui.ResourceLookup as ResourceProvider
import app.support.CloseableCoroutineScope
import app.poker.ui.TimeProvider
import app.poker.ui.toEvent
import app.poker.ui.timeLeft
import util.flatMapMergeToMap
import app.viewmodel.CommonViewModel
import app.viewmodel.asState
import io.brivalia.client.ui.main.AreaType
import app.viewmodel.stateFlowOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.poker.ui.ResourceLookup
import io.brivalia.client.R
import io.brivalia.client.ui.util.Toast
import java.util.Date
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import app.repo.GameAddressState
import app.nav.actions.NavigationActions
import app.tables.host.TableItem
import app.alrino.AlriNoState
import util.format
import app.extensions.TimeFormatter
import kotlin.time.Duration
import kotlin.coroutines.Continuation

/**
 * activeTableAddress is taken straight from activeTableBus, so the writes made here land in that
 * holder's flow rather than in a private copy; topUpBus and tournamentResBus are only collected,
 * in the second init block.
 */
class TablesHostViewModel(
    initialTable: AbstractGameAddress?,
    val ongoingGamesManager: OngoingGamesManager,
    activeTableBus: TablesHostState,
    @JvmField val topUpBus: TableEventHolder,
    tournamentResBus: TableActionHolder,
    serviceStatusService: ServiceStatusService,
    private val tableRepo: TableRepo,
    private val tournamentRepo: TournamentRepo,
    val problemReportHelper: ProblemReportHelper,
    private val tableStateMessageHandler: TableStateMessageHandler,
    timeProvider: TimeProvider,
    private val chatRepo: ChatRepo,
    areaRepo: AreaRepo,
    clubsHostRepo: ClubhostRepo,
    notificationRepo: SharedStateHolder,
    private val resourceProvider: ResourceProvider,
    clubsRepo: ClubsRepository,
    walletRepo: WalletRepository,
    alriNoRepo: AdministrationRepo,
) : CommonViewModel() {
    /**
     * ResourceProvider is an import alias of ResourceLookup, so this getter returns the same
     * injected object under the other name.
     */
    private val resources: ResourceLookup get() = resourceProvider
    /**
     * Feeds only the pager chain below; ongoingGames further down makes its own getOngoingGames()
     * call for the full list.
     */
    private val gameAddressStates = ongoingGamesManager.ongoingGamesFacade.getOngoingGames()
    /**
     * The warning view model runs on a scope built from viewModelScope's context, and its
     * alriNoState drives bannerViewState.
     */
    private val alriNoStates = AlriNoVm(CloseableCoroutineScope(viewModelScope.coroutineContext), alriNoRepo.state).alriNoState

    /**
     * Only the first three games get pages; take(3) on a shorter list returns it whole.
     */
    private val addressList = gameAddressStates.map { it.take(3) }
    private val addressNameList = addressList.map { it.map { it.address } }

    // With more than one table, the last table is put in front and the first one at the end
    // so the list can be scrolled around.
    private val seatOrderList = addressNameList.map {
        // No games give an empty page list; pagerState then carries no selectable item.
        if (it.isEmpty()) {
            emptyList()
        } else if (it.size == 1) {
            // A single game gets no wrapped copies, so it cannot be scrolled past.
            listOf(
                TableItem(
                    address = it[0],
                    itemId = it[0].primaryId.hashCode() * 31L + 0
                )
            )
        } else {
            // Capacity is n + 2. For games [A, B, C] the list becomes [C(-1), A, B, C, A(+1)]:
            // five items, where index 0 and index 4 are copies.
            java.util.ArrayList<TableItem>(it.size + 2).apply {
                // Copy of the last game at the front, with offset -1 so its id differs from the
                // real last page.
                add(
                    TableItem(
                        address = it.last(),
                        itemId = it.last().primaryId.hashCode() * 31L + -1
                    )
                )
                // The real pages in order, each with offset 0, so a game's real page keeps the
                // same id when the list grows or shrinks.
                it.mapTo(this) {
                    TableItem(
                        address = it,
                        itemId = it.primaryId.hashCode() * 31L + 0
                    )
                }
                // Copy of the first game at the end, with offset +1.
                add(
                    TableItem(
                        address = it.first(),
                        itemId = it.first().primaryId.hashCode() * 31L + 1
                    )
                )
            }
        }
    }

    // Determine countdown from the latest AlriNoState.
    @OptIn(ExperimentalCoroutinesApi::class)
    val bannerViewState = alriNoStates.flatMapLatest { alriNoState ->
        if (alriNoState is AlriNoState.Warning) {
            // FlowCollector is contravariant in its type, so this BannerViewState? collector can
            // run the BannerViewState extension below.
            flow<BannerViewState?> {
                bannerCountdownJob(alriNoState, resources)
            }
        } else {
            // Any state other than Warning clears the banner and cancels a running countdown loop.
            flowOf(null)
        }
    }


    /**
     * Tiers by diff = startAtMs - now. Above 900,000 ms (15 min) it shows the general text with
     * the start formatted as a date. Above 60,000 ms it shows the imminent text. Anything less,
     * including a start already passed, shows the seconds text. For example, a start 10 minutes
     * away gives diff 600,000, which falls in the middle tier.
     */
    private suspend fun FlowCollector<BannerViewState>.bannerCountdownJob(warning: AlriNoState.Warning, resources: ResourceLookup) {
        // The loop never ends on its own; it stops only when flatMapLatest cancels it for a newer
        // AlriNoState or the collector goes away.
        while (true) {
            // run makes startAtMs the receiver, so `this` is the start time for both the
            // difference and the formatted Date.
            val emission = warning.startAtMs.run {
                val diff = this - System.currentTimeMillis()
                when {
                    diff > 1000 * 60 * 15 ->
                        BannerViewState(
                            title = resources.getString2(R.string.warning_alriNo_title),
                            body = resources.getString2(R.string.warning_alriNo_body_general_formatted, Date(this).format("dd MMM HH:mm")),
                            backgroundColor = resources.getInteger(R.color.colorWarning),
                            titleStyle = R.style.AlriNoTitle,
                            bodyStyle = R.style.AlriNoBody
                        )
                    diff > 1000 * 60 * 1 ->
                        BannerViewState(
                            title = resources.getString2(R.string.warning_alriNo_imminent_title),
                            body = resources.getString2(R.string.warning_alriNo_imminent_body),
                            backgroundColor = resources.getInteger(R.color.colorWarning_highSeverity),
                            titleStyle = R.style.AlriNoBody,
                            bodyStyle = R.style.AlriNoTitle
                        )
                    else ->
                        BannerViewState(
                            title = resources.getString2(R.string.warning_alriNo_imminent_title_seconds),
                            body = resources.getString2(R.string.warning_alriNo_imminent_body_seconds),
                            backgroundColor = resources.getInteger(R.color.colorError),
                            titleStyle = R.style.AlriNoBody,
                            bodyStyle = R.style.AlriNoTitle
                        )
                }
            }
            // The first banner is emitted at once; the 30 s wait comes after each emission, so a
            // tier change can show up to 30 s late.
            emit(emission)
            // BannerViewState is a data class and alriNoBanner is a StateFlow, so an unchanged
            // banner re-emitted every 30 s does not reach its collectors again.
            delay(1000 * 30)
        }
    }

    /**
     * Read only by selectTable in this class; while true, page taps leave the selection unchanged.
     */
    var selectionLocked = false
    var initialized = false

    // Banner about technical works, null while nothing is announced
    private val alriNoBanner: StateFlow<BannerViewState?> =
        viewModelScope.stateFlowOf(
            bannerViewState,
        )

    /**
     * Starts false until the banner flow has emitted.
     */
    val alriNoBannerVisible: StateFlow<Boolean> =
        NonNullFlow(alriNoBanner).asState(viewModelScope, false)

    /**
     * Null whenever no banner is shown.
     */
    val alriNoBannerTitle =
        viewModelScope.stateFlowOf(alriNoBanner.map { it?.title })

    /**
     * Null whenever no banner is shown.
     */
    val alriNoBannerBody =
        viewModelScope.stateFlowOf(alriNoBanner.map { it?.body })

    /**
     * The same fixed colour resource serves as the mapped fallback and the initial value, so the
     * colour reads the same before the first emission and after the banner clears.
     */
    val alriNoBannerColor: StateFlow<Int> =
        alriNoBanner.map { it?.backgroundColor ?: resourceProvider.getColor2(2131034310) }
            .asState(viewModelScope, resourceProvider.getColor2(2131034310))

    /**
     * Fixed style resource used both when there is no banner and before the first emission.
     */
    val alriNoBannerTitleStyle: StateFlow<Int> =
        alriNoBanner.map { it?.titleStyle ?: 2132082754 }.asState(viewModelScope, 2132082754)

    /**
     * Fixed style resource used both when there is no banner and before the first emission.
     */
    val alriNoBannerBodyStyle: StateFlow<Int> =
        alriNoBanner.map { it?.bodyStyle ?: 2132083897 }.asState(viewModelScope, 2132083897)

    /**
     * Written by pagerState's onEach and cleared by the empty-games watcher in the second init
     * block; most derived flows below switch on it.
     */
    @JvmField val activeTableAddress: MutableStateFlow<AbstractGameAddress?> = activeTableBus.activeTableAddress

    /**
     * Seeded with the constructor's table (possibly null). Each later selection writes a fresh
     * Event rather than mutating this one.
     */
    val selectedTableState =
        MutableStateFlow<Event<Pair<AbstractGameAddress?, Boolean>>?>(null).apply {
            value = Event(Pair(initialTable, true))
        }

    // For switch name
    @JvmField val activeTableName = MutableStateFlow<String?>(null)

    /**
     * Holds every ongoing game, not just the first three. Its value is read synchronously by
     * findAddressByGameId, joinSelectedTable and openDefaultTable, and it starts as an empty list.
     */
    val ongoingGames: StateFlow<List<GameAddressState>> =
        ongoingGamesManager.ongoingGamesFacade.getOngoingGames()
            .map { games -> games.toList() }
            .asState(viewModelScope, emptyList())

    /**
     * The tournament layer gets every ongoing game's address and the shared active address, so it
     * follows the same selection as the pager.
     */
    val tournamentVm: TablesHostTournamentVmLayer =
        TablesHostTournamentVmLayer(
            CloseableCoroutineScope(viewModelScope.coroutineContext),
            ongoingGames.map { games -> games.map { it.address } }.asState(viewModelScope, emptyList()),
            tournamentRepo,
            ongoingGamesManager,
            timeProvider,
            activeTableAddress,
        )

    // One pager page per ongoing game (of the first three), with the wrapped copies of the last and first
    val tablePages: Flow<List<TableItem>> =
        seatOrderList
            .distinctUntilChanged()

    /**
     * combine waits for both the page list and a selection, so this stays null until the games
     * arrive. onEach picks the item at selectedIndex: selecting wrapped index 0 of [C, A, B, C, A]
     * makes C active, and an index out of range writes null.
     */
    val pagerState: StateFlow<GameAdapterUpdate?> =
        viewModelScope.stateFlowOf(
            combine(tablePages, selectedTableState, ItemsLambda).onEach { state ->
                activeTableAddress.value = state.list.getOrNull(state.selectedIndex)?.address
            },
        )

    // Latest message of every table shown in the pager
    private val tableMessages: StateFlow<Map<AbstractGameAddress, Event<TableMessage>>> =
        ListItemsFlow(MappedBetFlow(pagerState, 1))
            .map { items -> items.map { it.address } }
            .distinctUntilChanged()
            .flatMapMergeToMap { address -> TableMessageWrapFlow(TableStateMessageHandler.extractMessageFlow(tableRepo.observeGameState(address))) }
            .asState(viewModelScope, emptyMap())

    /**
     * Init blocks run in declaration order among the property initializers. This block must stay
     * below tableMessages and activeTableAddress; placed above them, it would read those
     * properties before they are set.
     */
    init {
        viewModelScope.launch {
            // getContentIfNotHandled lets each event be shown once; a repeated delivery yields
            // null and is skipped.
            // The active table's latest message, keyed by its primaryId (the piece SelectedTableMessagesCoroutine)
            combineTransform(tableMessages, activeTableAddress.filterNotNull()) { messages, address ->
                messages[address]?.let { emit(address.primaryId to it) }
            }.collect { (tableId, event) ->
                val message = event.getContentIfNotHandled()
                // Switching away and back re-delivers a table's last Event through
                // combineTransform; it arrives here already handled and is dropped.
                if (message != null) {
                    // The four closing reasons map to fixed strings. Any other message falls back
                    // to its own text, and then to an empty string.
                    val text = when (message) {
                        is TableMessage.ClosedByTime -> R.string.table_closed_by_time
                        is TableMessage.ClosedByAdmin -> R.string.table_closed_by_admin
                        is TableMessage.ClosingSoon -> R.string.table_closing_soon
                        is TableMessage.CompletedByAdmin -> R.string.table_completed
                        else -> null
                    }?.let { resources.getString2(it) } ?: message.text ?: ""

                    // MODAL messages become a dialog request carrying the text and the table's
                    // primaryId; every other type is shown as an alert toast.
                    when (message.type) {
                        TableMessage.Type.MODAL ->
                            dialogRequests.postValue(NavigationActions.TableClosedAction(text, tableId))
                        else ->
                            showToast(Toast(text, true, Toast.Icon.ALERT))
                    }
                }
            }
        }
    }

    /**
     * combineTransform emits nothing when the active table has no message, so this keeps the
     * previous table's last message after a switch.
     */
    val activeTableMessage =
        viewModelScope.stateFlowOf(
            combineTransform(tableMessages, activeTableAddress.filterNotNull()) { messages, address ->
                messages[address]?.let { emit(it) }
            },
        )

    /**
     * Runs after the first init block and after every property declared above it.
     */
    init {
        // A tournament result removes that tournament's game from the host.
        tournamentResBus.results
            .filterNotNull()
            .onEach { result -> removeTable(result.tournamentAddress) }
            .launchIn(viewModelScope)

        // drop(1) skips the empty list that the StateFlow replays first, so startup does not wipe
        // the table given at construction.
        ongoingGames
            .drop(1)
            .map { games -> games.isEmpty() }
            .onEach { isEmpty ->
                if (isEmpty) {
                    // Only an empty game list clears the active address; a shrinking list leaves
                    // the address to the pager.
                    activeTableAddress.value = null
                }
            }
            .launchIn(viewModelScope)

        // Every top-up event triggers a balance refresh for as long as viewModelScope lives.
        viewModelScope.launch {
            topUpBus.events.collect { tableRepo.refreshBalance() }
        }
    }

    /**
     * One entry per pager table that has a message.
     */
    val visibleTableMessages =
        tableMessages.map { messages -> messages.values.map { it.content } }

    /**
     * Null until the pager has a state.
     */
    val selectedPageIndex =
        viewModelScope.stateFlowOf(pagerState.map { it?.selectedIndex })

    /**
     * Shown only with more than one ongoing game and at least one pager message.
     */
    val showTablesIndicator: StateFlow<Boolean> =
        combine(
            ongoingGames.map { games -> games.size > 1 },
            visibleTableMessages.map { messages -> messages.isNotEmpty() },
        ) { multiple, hasMessages ->
            multiple && hasMessages
        }.asState(viewModelScope, false)

    /**
     * True only when some ongoing game is a plain table and at least one pager message exists; the
     * tournament flag below is the same check for tournament addresses.
     */
    val showTableMessages: StateFlow<Boolean> =
        combine(
            ongoingGames.map { games -> games.any { it.address is TableAddress } },
            visibleTableMessages.map { messages -> messages.isNotEmpty() },
        ) { hasTables, hasMessages ->
            hasTables && hasMessages
        }.asState(viewModelScope, false)

    val showTournamentMessages: StateFlow<Boolean> =
        combine(
            ongoingGames.map { games -> games.any { it.address is TournamentAddress } },
            visibleTableMessages.map { messages -> messages.isNotEmpty() },
        ) { hasTournaments, hasMessages ->
            hasTournaments && hasMessages
        }.asState(viewModelScope, false)

    /**
     * Passed straight through from the service status LiveData.
     */
    val isDisconnected: LiveData<Boolean> = serviceStatusService.isDisconnected

    /**
     * Written only by setMenuVisible; isMenuVisible exposes it under the read-only type.
     */
    private val menuVisibility = MutableStateFlow(false)

    val isMenuVisible: StateFlow<Boolean> = menuVisibility

    /**
     * flatMapLatest drops the old table's subscription on each address change, and a null address
     * yields a null state.
     */
    val activeTableState: StateFlow<TableState?> =
        viewModelScope.stateFlowOf(
            activeTableAddress.flatMapLatest { address ->
                if (address == null) flowOf(null) else tableRepo.observeGameState(address)
            },
        )

    /**
     * Counts every ongoing game, not only the three paged ones, and also needs a pager state.
     */
    private val tableSwitcherState: StateFlow<Boolean> =
        combine(ongoingGames, pagerState) { games, state ->
            games.size > 1 && state != null
        }.asState(viewModelScope, false)

    val isTableSwitcherVisible: StateFlow<Boolean> = tableSwitcherState

    /**
     * Null while no table state is known.
     */
    val activeTableTitle =
        viewModelScope.stateFlowOf(
            activeTableState.map { state -> state?.let { tableStateMessageHandler.title(it) } },
        )

    /**
     * Null while no table state is known.
     */
    val activeTableSubtitle =
        viewModelScope.stateFlowOf(
            activeTableState.map { state -> state?.let { tableStateMessageHandler.subtitle(it) } },
        )

    /**
     * Null while the tournament layer has no state.
     */
    private val activeTournament =
        tournamentVm.tournamentState.map { it?.tournament }

    /**
     * activeTableName is written by cashierVisible's onEach with the active address's referrerId.
     * The flatMapLatest ignores its input, so each upstream emission restarts the wallet
     * subscription. The outer combine yields null whenever the tournament layer has no state, even
     * if a balance is known.
     */
    val tournamentInfo =
        viewModelScope.stateFlowOf(
            combine(
                tournamentVm.tournamentState,
                combine(
                    activeTournament,
                    activeTableName
                        .transformLatest { name -> tableNameFlatMap(name, clubsRepo) }
                        .flatMapLatest { walletRepo.observeWalletAmount() },
                ) { tournament, balance ->
                    Pair(tournament, balance)
                },
            ) { state, details ->
                if (state == null) null else details
            },
        )

    /**
     * Starts false until the tournament layer reports a pause.
     */
    val isOnBreak: StateFlow<Boolean> =
        tournamentVm.isTournamentOnPause.asState(viewModelScope, false)

    /**
     * stateIn with Eagerly starts the timer at once and keeps it running in viewModelScope
     * regardless of subscribers. It yields null without a tournament, and the formatted text is
     * then null as well.
     */
    val tournamentCountdown =
        viewModelScope.stateFlowOf(
            activeTournament
                .flatMapLatest { tournament ->
                    if (tournament == null) flowOf(null) else timeProvider.timeLeft(tournament)
                }
                .stateIn(viewModelScope, SharingStarted.Eagerly, null)
                .map { timeLeft -> timeLeft?.let { TimeFormatter.formatDuration(false, it) } },
        )

    /**
     * False for plain tables and for a null address, since null is not a TournamentAddress.
     */
    val isTournamentTable =
        viewModelScope.stateFlowOf(activeTableAddress.map { it is TournamentAddress })

    /**
     * Re-queried for each active address; transformLatest cancels the previous lookup when the
     * address changes.
     */
    val activeClubName =
        viewModelScope.stateFlowOf(
            NullSafeStringFlow(activeTableAddress.transformLatest { address -> addressFlatMap(address, clubsRepo) }),
        )

    /**
     * Null while no table state is known.
     */
    val canReportProblem =
        viewModelScope.stateFlowOf(
            activeTableState.map { state -> state?.let { problemReportHelper.canReport(it) } },
        )

    /**
     * Null while there is no table state or the state has no id.
     */
    val isChatAvailable =
        viewModelScope.stateFlowOf(
            activeTableState.map { state -> state?.id?.let { chatRepo.isChatAvailable(it) } },
        )

    /**
     * Whether the user hosts the club of the active table (its address's referrer; none: an empty id).
     */
    val isMelvaRio: StateFlow<Boolean> =
        activeTableAddress
            .flatMapLatest { address -> clubsHostRepo.isHost(address?.referrerId.orEmpty()) }
            .asState(viewModelScope, false)

    /**
     * The `== true` check treats a not-yet-known isTournamentTable as false.
     */
    val showTournamentSwitcher =
        viewModelScope.stateFlowOf(
            combine(isTournamentTable, isTableSwitcherVisible) { tournament, switcherVisible ->
                tournament == true && switcherVisible
            },
        )

    /**
     * Cleared by onBackPressed.
     */
    val tournamentDialogState = MutableStateFlow(false)

    val isTournamentDialogVisible: StateFlow<Boolean> = tournamentDialogState

    /**
     * Starts at CREATE, meaning the panel has not been opened.
     */
    val handHistoryState = MutableStateFlow(HandHistorySlide.CREATE)

    val handHistorySlide: StateFlow<HandHistorySlide> = handHistoryState

    /**
     * Any slide value other than CREATE, whether in or out, counts as open.
     */
    val isHandHistoryOpen: StateFlow<Boolean> =
        handHistorySlide.map { it != HandHistorySlide.CREATE }.asState(viewModelScope, false)

    /**
     * The hand history's backdrop shows with the panel slid in only (its Close slides it out): SlideInFlow over the
     * slide state (cast to its nullable type).
     */
    val handHistoryBackdropVisible: StateFlow<Boolean> = SlideInFlow(handHistoryState as MutableStateFlow<HandHistorySlide?>).asState(viewModelScope, false)

    /**
     * Four sources merged: registration and pause messages, the shared holder's primary flow, and
     * the table's not-enough-chips message. The chips message is suppressed for tournament tables.
     * toEvent wraps each value so queueState below shows it once.
     */
    val notifications =
        viewModelScope.stateFlowOf(
            merge(
                tournamentVm.registrationMessages,
                tournamentVm.pauseMessages,
                notificationRepo.primaryFlow.map { it },
                viewModelScope.stateFlowOf(
                    combine(activeTableState, isTournamentTable) { state, tournament ->
                        if (tournament == true) null else state?.notEnoughChipsMessage
                    },
                ),
            ).toEvent(),
        )

    /**
     * isRefreshing exposes this flag read-only through asStateFlow.
     */
    val refreshTrigger = MutableStateFlow(false)

    val isRefreshing: StateFlow<Boolean> = refreshTrigger.asStateFlow()

    /**
     * True while any of the menu, the tournament dialog or the hand history is open.
     */
    val isOverlayVisible =
        viewModelScope.stateFlowOf(
            combine(isMenuVisible, isTournamentDialogVisible, isHandHistoryOpen) { menu, dialog, handHistory ->
                menu || dialog || handHistory
            },
        )

    val errorMessage = MutableStateFlow<Event<Continuation<Boolean>>?>(null)

    // The table background by the active table's club (AreaTypeFlow)
    val areaType: StateFlow<AreaType> = AreaTypeFlow(activeTableAddress.map { it?.referrerId }).asState(viewModelScope, AreaType.OTHER)

    /** Cleared once the hand history or the results panel is opened. */
    val hintVisible = MutableStateFlow(true)

    /** The tournament lobby opens on its tables tab once the tournament has players in game (its tables). */
    val tablesTabAvailable: StateFlow<Boolean> =
        tournamentVm.tournamentState.map { it?.tournament?.inGamePlayerCount != null }.asState(viewModelScope, false)

    /** The tournament clock panel: level time left on the button, the blinds beside it, highlighted on a break. */
    val statusState = StatusState(isOnBreak, tournamentCountdown.map { it != null }.asState(viewModelScope, false), tournamentCountdown, activeTableSubtitle)

    // The first three ongoing games' thumbs (TableThumb*VisibleLambda)
    val firstTableVisible: StateFlow<Boolean> =
        ongoingGames.map { TableThumb0VisibleLambda(it.getOrNull(0) is GameAddressState.ActiveGame, it.getOrNull(0) is ObservedGame) }.asState(viewModelScope, false)

    /**
     * Both checks are false when fewer than two games exist, because getOrNull returns null.
     */
    val secondTableVisible: StateFlow<Boolean> =
        ongoingGames.map { TableThumb1VisibleLambda(it.getOrNull(1) is GameAddressState.ActiveGame, it.getOrNull(1) is ObservedGame) }.asState(viewModelScope, false)

    /**
     * Also receives the last game's index, size - 1, which is -1 for an empty list.
     */
    val thirdTableVisible: StateFlow<Boolean> =
        ongoingGames.map { TableThumb2VisibleLambda(Pair(it.getOrNull(2) is GameAddressState.ActiveGame, it.size - 1), it.getOrNull(2) is ObservedGame) }.asState(viewModelScope, false)

    // The active tournament's requests to the hero, and the re-buy offer among them
    private val tournamentRequests =
        activeTableAddress.flatMapLatest { address ->
            if (address is TournamentAddress) tournamentRepo.tournamentsApi.commands.observe(address) else flowOf(emptyList())
        }

    /**
     * Null while there is no offer, which keeps the countdown and status below in their no-offer
     * branches.
     */
    private val reBuyOffer = TableSummaryListFlow(tournamentRequests).asState(viewModelScope, null)

    /** The time left to accept the re-buy offer, each second; none without an offer. */
    val reBuyCountdown: StateFlow<Duration?> =
        reBuyOffer.flatMapLatest { offer ->
            if (offer == null) flowOf(null) else timeProvider.observe(1000L).map { TimerLambda(offer, timeProvider) }
        }.asState(viewModelScope, null)

    /**
     * Follows reBuyCountdown and starts null.
     */
    val rebuyText = CountdownTextFlow(reBuyCountdown, resources).asState(viewModelScope, null)

    /** A re-buy is awaited: the tournament takes re-buys and the hero's seat at the active table has no chips left. */
    val rebuyEnabled: StateFlow<Boolean> =
        combine(tournamentVm.tournamentState, activeTableState) { tournament, table ->
            val hero = table?.heroSeatIndex?.let { table.seats.getOrNull(it.toInt()) } as? OccupiedSeat
            // Stack and bet each default to 0 when null, so 0 + 0 or null + null enables the
            // re-buy, while stack 0 with a bet of 50 sums to 50 and does not. A missing
            // heroSeatIndex, an out-of-range index or a seat that is not an OccupiedSeat also
            // yields false.
            tournament?.tournament?.rebuySettings != null && hero != null && (hero.inGameStack ?: 0L) + (hero.betAmount ?: 0L) == 0L
        }.asState(viewModelScope, false)

    /** The offer against the club wallet of the active table (ReBuyAvailability), passed on while the offer stands. */
    val reBuyStatus: StateFlow<ReBuyStatus> =
        combine(
            tournamentRequests,
            reBuyOffer.flatMapLatest { offer ->
                val clubId = activeTableAddress.value?.referrerId.orEmpty()
                // The club id is read once, when the offer changes, from the current active
                // address. No offer gives availability for a null offer with balance 0, and a
                // balance that is not a Long also counts as 0.
                if (offer == null) flowOf(reBuyAvailability(null, 0L))
                else clubsRepo.createObraLor(clubId).flatMapLatest { club -> walletRepo.observeWallet(clubId, club?.leagueId) }
                    .map { balance -> reBuyAvailability(offer, balance as? Long ?: 0L) }
            },
            ReBuyNotificationLambda,
        ).asState(viewModelScope, ReBuyStatus.UNKNOWN)

    /** Opens the re-buy dialog for the active tournament. */
    fun onRebuyClick() {
        // Returns silently when no game is active or the active game is not a tournament.
        val address = activeTableAddress.value as? TournamentAddress ?: return
        // The address's referrerId travels with the request as the club.
        setDialogRequest(NavigationActions.RebuyAction(address, address.referrerId))
    }

    /**
     * The game's chat draft is dropped before it is hidden. Both branches hide the game; plain tables
     * are also removed from selectedGames by their primaryId.
     */
    fun removeTable(address: AbstractGameAddress) {
        // The game's chat draft (ChatInputViewModel keeps it by primaryId)
        chatRepo.chatsByAddress.remove(address.primaryId)

        // Both branches hide the game. Plain tables are also taken out of selectedGames by
        // primaryId, and an id that is not present leaves the set unchanged.
        if (address is TableAddress) {
            ongoingGamesManager.ongoingGamesFacade.hideGame(address)
            val selectedGames = ongoingGamesManager.ongoingGamesFacade.selectedGames
            selectedGames.value = selectedGames.value - address.primaryId
        } else {
            ongoingGamesManager.ongoingGamesFacade.hideGame(address)
        }
    }

    /**
     * Does nothing when there is no active table state or it has no id.
     */
    fun sendChatMessage(message: OptimisticCommand, callback: CallbackHolder?) {
        // The version is read again inside the coroutine, so the branch follows the state at
        // execution time, not at the call.
        activeTableState.value?.id?.let { gameId ->
            viewModelScope.launch {
                // As ExecuteCommandLambda: applyCommand, or execute for a state with no version; a failure's message goes to the callback
                runCatching { if (activeTableState.value?.version == null) tableRepo.subscribeTable(gameId, message) else tableRepo.getTable(gameId, message) }
                    .onFailure { callback?.notifyMessage(it.message.orEmpty()) }
            }
        }
    }

    /**
     * Matches a plain primaryId, or a tournament's tournamentId, across every ongoing game. The
     * first match in list order wins, and there is null when none matches.
     */
    fun findAddressByGameId(tid: String): AbstractGameAddress? {
        ongoingGames.value
            .firstOrNull { game ->
                game.address.primaryId == tid || (game.address as? TournamentAddress)?.tournamentId == tid
            }?.address
            ?.let {
                return it
            }

        return null
    }

    /**
     * Closes the menu first. Without an active address no dialog is requested; the table name
     * passed along may still be null.
     */
    fun openTable() {
        setMenuVisible(false)
        activeTableAddress.value?.let { address ->
            setDialogRequest(TablesHostFragmentDirections.actionTableInfo(address, activeTableName.value))
        }
    }

    /**
     * Indexes the full ongoing list with selectedFakeIndex, not the pager's wrapped list. An
     * active game is joined in a coroutine, and any other state is hidden. A null pager or an
     * index out of range does nothing.
     */
    fun joinSelectedTable() {
        setMenuVisible(false)
        pagerState.value?.let { state ->
            ongoingGames.value
                .getOrNull(state.selectedFakeIndex)
                ?.let { game ->
                    if (game is GameAddressState.ActiveGame) {
                        viewModelScope.launch { tournamentRepo.joinGame(game.address) }
                    } else {
                        ongoingGamesManager.ongoingGamesFacade.hideGame(game.address)
                    }
                }
        }
    }

    /**
     * For a non-tournament game this logs and returns before the menu is closed, so the menu stays
     * as it was.
     */
    fun openTournamentTab(initTab: Tabs) {
        val tournamentAddress = activeTableAddress.value as? TournamentAddress
        if (tournamentAddress == null) {
            logMessage { "Active game is not a tournament" }
            return
        }

        setDialogRequest(
            TablesHostActions.ShowTournamentLobbyAction(tournamentAddress, initTab = initTab),
        )
        setMenuVisible(false)
    }

    /**
     * The index is into the pager list, wrapped copies included. A fresh Event lets pagerState's
     * onEach move activeTableAddress. An index out of range, or selectionLocked, changes nothing.
     */
    fun selectTable(i: Int) {
        pagerState.value?.list?.getOrNull(i)?.let {
            if (!selectionLocked) {
                selectedTableState.value = Event(Pair(it.address, true))
            }
        }
    }

    /**
     * The only writer of menuVisibility in this class.
     */
    fun setMenuVisible(visible: Boolean) {
        menuVisibility.value = visible
    }

    // The fragment's members (TablesHostFragment reads them)
    /** Back closes the open overlay first: the tournament dialog, the menu, the hand history sliding in. */
    val backPressEnabled: StateFlow<Boolean?> = viewModelScope.stateFlowOf(
        // The hand history's "slid in", as its backdrop shows it.
        combine(isTournamentDialogVisible, isMenuVisible, handHistoryBackdropVisible, CanHandleBackPressedLambda),
    )

    /**
     * Closes all three overlays in one call. Only SLIDEIN moves to SLIDEOUT; CREATE and SLIDEOUT
     * are left as they are.
     */
    fun onBackPressed() {
        tournamentDialogState.value = false
        setMenuVisible(false)
        if (handHistoryState.value == HandHistorySlide.SLIDEIN) handHistoryState.value = HandHistorySlide.SLIDEOUT
    }

    /** With no table in the arguments, the host opens the first ongoing game once the games are known. */
    fun openDefaultTable() {
        // first suspends past the initial empty list until some game exists, then selects the
        // first game in the full ongoing list.
        viewModelScope.launch {
            selectedTableState.value = Event(Pair(ongoingGames.first { it.isNotEmpty() }.first().address, true))
        }
    }

    /** The three previews' visibility (first, second, third ongoing game) and the selected game's index among them. */
    val previewVisibility: StateFlow<Triple<Boolean, Boolean, Boolean>?> =
        viewModelScope.stateFlowOf(combine(firstTableVisible, secondTableVisible, thirdTableVisible, ::Triple))
    /**
     * Null until the pager has a state.
     */
    val previewSelection: StateFlow<Int?> = viewModelScope.stateFlowOf(pagerState.map { it?.selectedFakeIndex })

    /** The toasts to show, one per notification: blinds up, breaks, the club's notices and the table's message. */
    val queueState: Flow<ToastData> = notifications.mapNotNull { event ->
        event?.getContentIfNotHandled().let { it as? ToastData ?: (it as? String)?.let { text -> ToastData.Message(message = text) } }
    }

    // The table menu's buttons (PagerItemTableBinding; the flag pieces by the command each button sends)
    @JvmField val manualTopUpVisible = DepositStateFlow(activeTableState, this).asState(viewModelScope, false)
    /**
     * The menu flags are each derived from activeTableState by a helper flow that also receives
     * this view model, and each starts false.
     */
    @JvmField val autoBuyInVisible = SpecialEventPresenceFlow(activeTableState, this).asState(viewModelScope, false)
    @JvmField val lobbyVisible = PresenceFlow(this, activeTableState).asState(viewModelScope, false)
    // The menu's leave: OtherPresenceFlow (its other presence variant, beside PresenceFlow's SitOut, is Leave).
    @JvmField val generalTabVisible = OtherPresenceFlow(this, activeTableState).asState(viewModelScope, false)
    /**
     * The same object as isTournamentTable, so it follows the active address directly.
     */
    @JvmField val reloadVisible = isTournamentTable

    /** The counter: the hero hosts or manages the active table's club, whose id activeTableName holds (as AddressBalanceFlatMapCoroutine sets it). */
    @JvmField val cashierVisible = MenuCounterVisibleFlow(activeTableAddress.onEach { activeTableName.value = it?.referrerId }
        .flatMapLatest { clubsHostRepo.memberRole(it?.referrerId.orEmpty(), null) }).asState(viewModelScope, false)

    /** Close the selected game: it is observed, not played, and joinSelectedTable hides it. */
    @JvmField val buttonFirstVisible = combine(ongoingGames, pagerState, ObservedGameLambda).asState(viewModelScope, false)
    /**
     * The same StateFlow as buttonFirstVisible; both buttons show and hide together.
     */
    @JvmField val buttonSecondVisible = buttonFirstVisible

    /**
     * Types nested in the companion are reachable unqualified inside this class.
     */
    companion object {
        /**
         * Value equality lets the banner StateFlow skip re-emissions whose fields are all
         * unchanged.
         */
        data class BannerViewState(
            val title: String,
            val body: String,
            val backgroundColor: Int,
            val titleStyle: Int,
            val bodyStyle: Int
        )

        /** The status panel's values, as the overlays binding reads them. */
        class StatusState(
            val highlighted: StateFlow<Boolean>,
            val visible: StateFlow<Boolean>,
            val buttonText: StateFlow<String?>,
            val labelText: StateFlow<String?>,
        )
    }
}

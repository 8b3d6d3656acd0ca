package io.brivalia.client.ui.main

import analytics.LobbyEventTracker
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import auth.AuthService
import auth.AuthState
import app.viewmodel.CommonViewModel
import app.viewmodel.stateInScope
import base.BaseViewModel
import app.config.AppConfigValues
import app.email.EmailManagementRepo
import io.brivalia.client.entities.TournamentAddress
import io.brivalia.client.entities.TournamentGameAddress
import io.brivalia.client.jsonrpc.ServiceStatusService
import io.brivalia.client.jsonrpc.isDisconnected
import io.brivalia.client.entities.TableAddress
import app.lobby3.TournamentClock
import io.brivalia.client.ui.common.LogoutBehaviour
import io.brivalia.client.ui.table.helper.TableStateMessageHandler
import io.brivalia.client.ui.tournament.v2.lobby.Tabs
import kotlin.reflect.KClass
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.lobby3.LobbyItem
import app.lobby3.LobbyItem.TournamentLobbyItem
import app.lobby3.LobbyItem.TableLobbyItem
import app.lobby2.LobbyTableClickContinuation
import app.lobby2.TrackTournamentContinuation
import app.lobby2.LobbyOnStartContinuation
import io.brivalia.client.entities.AbstractGameAddress
import io.brivalia.client.ui.table.helper.TableMessage
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.withIndex
import app.lobby2.TableFlatMapLatest
import app.lobby2.AddressListFlow
import app.lobby2.BooleanStateFlow
import app.lobby2.MultipleItemsFlow
import app.lobby2.ArrowsVisibleCombiner
import app.lobby2.CarouselSkeletonDelay
import app.lobby2.DeadTournamentFlow
import app.lobby2.DisplayedPageCombiner
import app.lobby2.EmptyListNotificationCombiner
import app.lobby2.FilterVisibleFlow
import app.lobby2.GamesCountVisibleCombiner
import app.lobby2.TablesVisibleCombiner
import app.lobby2.TournamentAddressFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transformLatest
import app.extensions.LocaleProvider
import app.lobby2.Area
import app.lobby2.Visibility
import io.brivalia.client.repo.ClubMemberRole
import app.nav.actions.NavigationActions.DeleteTableRequest
import app.nav.actions.NavigationActions.DeleteTournamentRequest
import app.nav.actions.NavigationActions.TablesHostAction
import app.nav.actions.NavigationActions.TournamentLobbyAction
import app.tournament.LateRegEvent
import app.repo.AreaRepo
import app.repo.ClubRepo
import app.repo.MelvarioRepo
import app.repo.LobbyRepo
import app.repo.OngoingGamesManager
import app.repo.PersonalDataRepo
import app.repo.SharedStateHolder
import app.repo.TableRepo
import app.repo.TournamentRepo
import app.repo.UserInfoRepo
import app.repo.WalletRepository
import app.logout.LogoutService
import app.logout.OnboardingPreferences
import app.model.switches.SettingsRepository
import tournament.Cancelled
import tournament.Finished
import tournament.AbstractTournamentLifecycleState
import app.poker.ui.Event
import app.poker.ui.LoadableResult
import app.lobby2.TableMessageWrapFlow
import app.poker.ui.ResourceLookup
import app.poker.ui.TimeProvider
import app.poker.ui.loadingFlow
import app.poker.ui.dataFlow

@OptIn(ExperimentalCoroutinesApi::class)
class LobbyViewModel(initialLoading: Boolean,
                     walletRepo: WalletRepository,
                     lobbyRepo: LobbyRepo,
                     val ongoingGamesManager: OngoingGamesManager,
                     // Service used for checking service status.
                     serviceStatusService: ServiceStatusService,
                     // Repository used for managing email settings.
                     emailManagementRepo: EmailManagementRepo,
                     logoutService: LogoutService,
                     auth: AuthService,
                     tracker: LobbyEventTracker,
                     config: AppConfigValues,
                     personalDataRepo: PersonalDataRepo,
                     areaRepo: AreaRepo,
                     persistentSettingsRepo: OnboardingPreferences,
                     tableRepo: TableRepo,
                     resourceProvider: ResourceLookup,
                     clubsRepo: ClubRepo,
                     settingsRepo: SettingsRepository,
                     timeProvider: TimeProvider,
                     notificationRepo: SharedStateHolder,
                     tournamentRepo: TournamentRepo,
                     userInfoRepo: UserInfoRepo,
                     tableStateMessageHandler: TableStateMessageHandler,
                     melvaRioRepo: MelvarioRepo) : BaseViewModel() {

    var tournamentGameAddress: TournamentGameAddress? = null

    lateinit var userStateFlow: StateFlow<AuthState>

    val lobbyRepository = lobbyRepo

    val authService = auth

    val analyticsTracker = tracker

    val areaRepository = areaRepo

    private val persistentSettingsRepository = persistentSettingsRepo

    val tableRepository = tableRepo

    val resourceProvider = resourceProvider

    val clubsRepository = clubsRepo

    val settingsRepository = settingsRepo

    val timeProvider = timeProvider

    val tournamentRepository = tournamentRepo

    val userInfoRepository = userInfoRepo

    init {
        stateInScope(viewModelScope, personalDataRepo.authService.currentUser().map { it?.displayName })
    }

    val filtersFlow = MutableStateFlow(emptyList<Any>())

    val isRefreshing = MutableStateFlow(false)

    val isSearchOpened = MutableStateFlow(false)

    init {
        serviceStatusService.isDisconnected
    }

    val loadingFlow = MutableStateFlow(initialLoading)

    val isFirstLoad = MutableStateFlow(true)

    init {
        val selectedItems = MutableStateFlow(emptyMap<Any, Any>())
        selectedItems.asLiveData(Dispatchers.Default)
        MutableLiveData(false)
        selectedItems.map { it.isNotEmpty() }.asLiveData(Dispatchers.Default)
        val range = MutableStateFlow(Pair(0, 100))
        range.map { it.first }.asLiveData(Dispatchers.Default)
        range.map { it.second }.asLiveData(Dispatchers.Default)
    }

    private val _uiEvent = MutableStateFlow<Event<Any?>>(Event(null))

    val uiEvent: StateFlow<Event<Any?>> = _uiEvent

    val openedGames = ongoingGamesManager.ongoingGamesFacade.getOngoingGames()
            .map { games -> games.map { it.address } }
            .stateInScope(viewModelScope, emptyList())

    init {
        stateInScope(viewModelScope, auth.currentUser().map { it != null })
    }

    private val tableCache = LinkedHashMap<String, Any>()

    val selectedClubModelFlow = areaRepo.currentArea

    init {
        walletRepo.observeWalletAmount().map { it.toString() }.stateInScope(viewModelScope, "0")
    }

    val addressesFlow = ongoingGamesManager.ongoingGamesFacade.getOngoingGames().stateInScope(viewModelScope, emptyList())

    private val tournamentGames = addressesFlow
            .map { games -> games.map { it.address }.filterIsInstance<TournamentGameAddress>() }
            .stateInScope(viewModelScope, emptyList())

    val tournamentStatuses = tournamentGames
            .map { addresses -> addresses.map { it } }
            .flatMapLatest { addresses: List<TournamentAddress> ->
                if (addresses.isEmpty()) {
                    // combine over an empty list would never emit, so an empty address list maps
                    // to an explicit empty result instead.
                    flowOf(emptyList<Pair<TournamentAddress, Boolean>>())
                } else {
                    // Each address is zipped with its own done flag; the combined list emits only
                    // after every per-tournament status flow has emitted at least once.
                    combine(addresses.map { address ->
                        tournamentRepository.observeLifecycleEvents(address)
                                .map { states -> states.any { it::class in acceptableStates } }
                    }) { finished -> addresses.zip(finished) }
                }
            }

    /**
     * Only the first opened tournament game feeds table messages; distinctUntilChanged keeps the
     * message subscription from restarting while that address stays the same.
     */
    private val openedTables = tournamentGames
            .map { addresses -> addresses.firstOrNull() }
            .filterNotNull()
            .distinctUntilChanged()
            .flatMapLatest { TableMessageWrapFlow(TableStateMessageHandler.extractMessageFlow(tableRepository.observeGameState(it))) }
            .map { setOf(it) }
            .stateInScope(viewModelScope, emptySet())

    val lobbyTables = openedTables.map { it.toList() }.stateInScope(viewModelScope, emptyList())

    val hasOpenedGames = addressesFlow.map { it.isNotEmpty() }.stateInScope(viewModelScope, false)

    val hasOpenedTables = addressesFlow
            .map { games -> games.any { it.address !is TournamentGameAddress } }
            .stateInScope(viewModelScope, false)

    val hasOpenedTournaments = addressesFlow
            .map { games -> games.any { it.address is TournamentGameAddress } }
            .stateInScope(viewModelScope, false)

    /**
     * Starts as true, so the club is treated as missing until the selected club first arrives;
     * Area.globalArea also counts as missing.
     */
    val isClubMissing = selectedClubModelFlow.filterNotNull()
            .map { it == Area.globalArea }
            .stateInScope(viewModelScope, true)

    val clubName = stateInScope(viewModelScope, selectedClubModelFlow.filterNotNull()
            .map { it.name })

    val clubAvatar = stateInScope(viewModelScope, selectedClubModelFlow.filterNotNull()
            .map { it.avatarUrI })

    val isMelvaRio = stateInScope(viewModelScope, selectedClubModelFlow.filterNotNull()
            .flatMapLatest { melvaRioRepo.isHost(it.clubId) })

    val isPrivateClub = stateInScope(viewModelScope, selectedClubModelFlow.filterNotNull()
            .map { it.isPublicArea == false })

    val clubDescription = stateInScope(viewModelScope, selectedClubModelFlow.filterNotNull()
            .flatMapLatest { clubsRepository.createObraLor(it.clubId) }
            .map { it?.location })

    val clubMembersText = stateInScope(viewModelScope, selectedClubModelFlow.filterNotNull()
            .flatMapLatest { clubsRepository.createObraLor(it.clubId) }
            .map { (it?.userIds?.size ?: 0).toString() })

    /**
     * Null and Area.globalArea both mean the user is outside a club.
     */
    val isInClub = selectedClubModelFlow
            .map { it != null && it != Area.globalArea }
            .stateInScope(viewModelScope, false)

    val isRussianLocale = LocaleProvider.current().language == "ru"

    /**
     * isMelvaRio may still hold null before the host check answers, so only an explicit true
     * enables host tools.
     */
    val showHostTools = stateInScope(viewModelScope, combine(isMelvaRio, isInClub) { host, inClub ->
        host == true && inClub
    })

    val areaItems = stateInScope(viewModelScope, areaRepo.shareableClubsService.clubsFlow.map { areas ->
        areas.map { it.name }
    })

    /**
     * Holds the balance of the selected club; it starts as Loading, and successData leaves the
     * value null until a successful result arrives.
     */
    val currentTimeFlow = stateInScope(viewModelScope, selectedClubModelFlow.filterNotNull()
            .flatMapLatest { walletRepo.observeWallet(it.clubId, it.leagueId) }
            .map { it as Long? }
            .distinctUntilChanged())

    /**
     * Null balances are dropped, so hasBalance stays unset until a real value arrives, then is
     * true only for a strictly positive amount.
     */
    val hasBalance = stateInScope(viewModelScope, currentTimeFlow.filterNotNull().map { it > 0 })

    val showTournaments = flowOf(config.tournamentsEnabled).stateInScope(viewModelScope, config.tournamentsEnabled)

    val showTournamentsTab = stateInScope(viewModelScope, showTournaments
            .map { it })

    val showCashTab = stateInScope(viewModelScope, showTournaments.map { !it }
            .distinctUntilChanged()
            .map { it })

    val ticker: Flow<Long> = timeProvider.observe(1.seconds.inWholeMilliseconds)

    val tournaments = MutableStateFlow<List<String>>(emptyList())

    val activeTables = openedGames.map { it.filterIsInstance<TableAddress>() }

    val tournamentClocks = HashMap<String, TournamentClock>()

    /**
     * flatMapLatest drops the previous club's lobby stream whenever the selected club changes.
     */
    private val lobbyResource = selectedClubModelFlow
            .transformLatest { club -> TableFlatMapLatest(this@LobbyViewModel, initialLoading)(this, club) }
            .map { @Suppress("UNCHECKED_CAST") (it as LoadableResult<List<LobbyItem>>) }
            .stateInScope(viewModelScope, LoadableResult.Loading())

    val lobbyItems = lobbyResource.dataFlow().stateInScope(viewModelScope, emptyList())

    init {
        MutableStateFlow(false)
    }

    /**
     * With no club selected the lobby is never shown as loading, so the progress indicator cannot
     * hang while there is nothing to load.
     */
    private val isLobbyLoading = combine(lobbyResource.loadingFlow().distinctUntilChanged(), isClubMissing) { loading, noClub ->
        loading && !noClub
    }.stateInScope(viewModelScope, true)

    /**
     * The empty hint shows only when tournaments are enabled and the lobby list is empty.
     */
    val showEmptyHint = combine(lobbyItems, showTournaments) { items, tournaments ->
        items.isEmpty() && tournaments
    }.distinctUntilChanged().stateInScope(viewModelScope, false)

    /**
     * onStart emits true first so progress is visible before the loading state is known.
     */
    val showProgress = isLobbyLoading.onStart { emit(true) }.stateInScope(viewModelScope, true)

    /**
     * isLobbyEmpty and isLobbyVisible are never both true; while loading, both are false.
     */
    val isLobbyEmpty = combine(isLobbyLoading, lobbyItems) { loading, items ->
        !loading && items.isEmpty()
    }.distinctUntilChanged().stateInScope(viewModelScope, false)

    val isLobbyVisible = combine(isLobbyLoading, lobbyItems) { loading, items ->
        !loading && items.isNotEmpty()
    }.distinctUntilChanged().stateInScope(viewModelScope, false)

    init {
        isLobbyLoading.map { !it }
                .map { it }
                .onEach { }
                .distinctUntilChanged()
                .stateInScope(viewModelScope, false)
    }

    val lobbyItemsCount = lobbyItems.map { it.size }.distinctUntilChanged().stateInScope(viewModelScope, 0)

    val selectedItemId = MutableStateFlow<String?>(null)

    val selectedTab = MutableStateFlow(0)

    val tabItems = stateInScope(viewModelScope, combine(selectedTab, lobbyItems) { tab, items ->
        items.filter { (if (it is TournamentLobbyItem) 0 else 1) == tab }
    })

    // Position of the selected item, emitted once the item is present in the lobby list.
    val scrollPosition = combine(
            combine(lobbyItems.filterNotNull(), selectedItemId) { items, id ->
                items.indexOfFirst { it.itemId == id }.takeIf { it >= 0 }
            }.filterNotNull(),
            selectedTab) { index, tab -> index to tab }
            .distinctUntilChanged()
            .map { it.first }

    /**
     * Any tournament item in the lobby list counts as a running tournament here.
     */
    private val hasRunningTournaments = lobbyItems
            .map { items -> items.any { it is TournamentLobbyItem } }
            .stateInScope(viewModelScope, false)

    init {
        emailManagementRepo.userEmailService.currentUser().map { user -> user?.email?.takeIf { user.isEmailVerified != true } }
                .filterNotNull()
                .map { it.isNotEmpty() }
                .stateInScope(viewModelScope, false)
    }

    val logoutHandler = LogoutBehaviour(logoutService, viewModelScope, this, ongoingGamesManager)

    /**
     * The badge is hidden whenever the lobby counts as empty, even if tournament items exist.
     */
    val showRegistrationBadge = combine(hasRunningTournaments, isLobbyEmpty) { running, empty ->
        running && !empty
    }.stateInScope(viewModelScope, false)

    init {
        // Eagerly starts the club activity subscription at construction time instead of waiting
        // for a collector; with no real club the value is false.
        selectedClubModelFlow.flatMapLatest { club ->
            if (club == null || club == Area.globalArea) {
                flowOf(false)
            } else {
                clubsRepository.createObraLor(club.clubId).map { it?.isSuspended != true }
            }
        }.stateIn(viewModelScope, SharingStarted.Eagerly, false)
        clubsRepository.refresh()
        viewModelScope.launch { }
    }

    // Opens the max-tables dialog when a table not yet open would be one too many.
    suspend fun tryOpenMultitable(tableId: String): Boolean {
        // Returns true only when the limit is reached and the dialog was requested; callers
        // join the table on false.
        if (ongoingGamesManager.containsTable(tableId)) {
            dialogRequests.value = ActionOnlyNavDirections(2131361937)
            return true
        }
        return false
    }

    /** A table row's or page's click: joins the table, or asks for the max-tables dialog (LobbyTableClickContinuation). */
    suspend fun onTableClicked(item: TableLobbyItem, index: Int?) = LobbyTableClickContinuation(this, item, index).run()

    fun openTableScreen(tableId: String, screenType: String?) {
        dialogRequests.value = DeleteTableRequest(tableId, screenType)
    }

    fun openTableNamed(tableId: String, tableName: String) {
        dialogRequests.value = DeleteTournamentRequest(tableId, tableName)
    }

    fun onTournamentClicked(item: TournamentLobbyItem) {
        val currentClub = selectedClubModelFlow.value
        // Area.globalArea is passed on as a null club id in the tournament address.
        val club = if (currentClub == null || currentClub == Area.globalArea) {
            null
        } else {
            currentClub.clubId
        }
        val address = TournamentGameAddress(item.tournamentId, club)
        viewModelScope.launch { TrackTournamentContinuation(this@LobbyViewModel, item).run() }
        dialogRequests.value = TournamentLobbyAction(address, false, Tabs.GENERAL, false, item.tournamentAreaIsSuspended)
    }

    fun openTournament(item: TournamentLobbyItem) {
        val address = item.address
        // The last address acted on is kept in tournamentGameAddress.
        tournamentGameAddress = address
        when (item.cmd) {
            LateRegEvent.Idle -> {
                dialogRequests.value = TablesHostAction(address)
            }
            LateRegEvent.Pending -> {
                if (loadingFlow.value) {
                    dialogRequests.value = ActionOnlyNavDirections(2131361983)
                } else {
                    dialogRequests.value = ActionOnlyNavDirections(2131361983)
                }
            }
            else -> {
                // Without a known balance, -1 is used, so any item whose realBuyIn is 0
                // or more is treated as not shown.
                val time = currentTimeFlow.value ?: -1L
                // Registration proceeds only when realBuyIn does not exceed the current
                // value; for example 50 against 100 registers, 150 against 100 opens the dialog.
                val show = item.realBuyIn <= time
                if (show) {
                    viewModelScope.launch { tournamentRepository.register(address) }
                } else {
                    if (loadingFlow.value) {
                        dialogRequests.value = ActionOnlyNavDirections(2131361985)
                    } else {
                        dialogRequests.value = ActionOnlyNavDirections(2131361985)
                    }
                }
            }
        }
    }

    fun openGameAt(index: Int) {
        // An index outside the current list is ignored instead of throwing.
        val item = addressesFlow.value.getOrNull(index)
        item?.let {
            dialogRequests.value = TablesHostAction(it.address)
        }
    }

    // What the lobby screen (LobbyFragment), its binding (frag_lobby) and the app/lobby2 pieces read
    // besides the members above. The carousel shows the lobby's items (lobbyItems) as pages.

    /** The carousel's page: its arrows (the binding) and its scrolling move it. */
    val selection = MutableStateFlow(0)

    /** The page with its order: the first one is jumped to, the later ones scrolled to. */
    val pagingState = selection.withIndex()

    fun onCarouselPageChangedByScroll(index: Int) {
        selection.value = index
    }

    /** The page shown as a number from 1, clamped to the pages ("%1$d of %2$d"). */
    val selectionFlow = combine(selection, lobbyItems) { index, pages -> DisplayedPageCombiner()(index, pages) }
            .stateInScope(viewModelScope, 1)

    /** The carousel's skeleton, shown once the lobby has been loading for half a second. */
    val visibleTablesFlow = isLobbyLoading.transformLatest { loading ->
        CarouselSkeletonDelay().invoke(loading)
        emit(loading)
    }.stateInScope(viewModelScope, false)

    /** The pages and their count show once loaded and not empty. */
    val canJoinFlow = combine(isLobbyLoading, lobbyItems) { loading, pages -> TablesVisibleCombiner()(loading, pages) }
            .stateInScope(viewModelScope, false)

    val reconnectingFlow = combine(lobbyItems, isLobbyLoading) { pages, loading -> GamesCountVisibleCombiner()(pages, loading) }
            .stateInScope(viewModelScope, false)

    /** The label of an empty lobby: loaded and no pages. */
    val canCreateFlow = combine(isLobbyLoading, lobbyItems) { loading, pages -> EmptyListNotificationCombiner()(loading, pages) }
            .stateInScope(viewModelScope, false)

    /** The carousel's arrows: loaded, with more than one page. */
    val notificationsFlow = combine(isLobbyLoading, lobbyItems) { loading, pages -> ArrowsVisibleCombiner()(pages.size > 1, !loading) }
            .stateInScope(viewModelScope, false)

    /** The filters row: no filter is offered (`FilterVisibleFlow`: one false). */
    val areaTablesFlow = flow { FilterVisibleFlow()(this) }.stateInScope(viewModelScope, false)

    /** The club header's skeleton shows until the selected club is known; the header after. */
    val joinEnabled = selectedClubModelFlow.map { it == null }.stateInScope(viewModelScope, true)

    /** The carousel's block: shown from the start, its skeleton while the lobby loads (visibleTablesFlow), then its pages. */
    val soundEnabledFlow = MutableStateFlow<Visibility?>(Visibility.Visible(Event(false)))

    /** The list (faded in): shown once the lobby has loaded. */
    val listVisibility = isLobbyLoading.map { if (it) Visibility.Invisible(Event(false)) else Visibility.Visible(Event(true)) }
            .stateInScope(viewModelScope, null)

    /** The club header (layout_club_desc): the club's recommended badge, the host's role icon and the list/grid switch. */
    val recommendedClub = selectedClubModelFlow.map { it?.recommendedCLub }.stateInScope(viewModelScope, null)

    val clubRole = isMelvaRio.map { if (it == true) ClubMemberRole.HOST else null }.stateInScope(viewModelScope, null)

    val lobbyListType = settingsRepository.observeLastSelectedLobbyListType().stateInScope(viewModelScope, false)

    /** The three previews of the user's open games: each shows while that many games are open. */
    val balanceFlow = BooleanStateFlow(addressesFlow).stateInScope(viewModelScope, false)

    val walletFlow = MultipleItemsFlow(addressesFlow).stateInScope(viewModelScope, false)

    val ownerFlow = addressesFlow.map { it.size >= 3 }.stateInScope(viewModelScope, false)

    /** The club and league a new game is created in (add new table). */
    val clubIds = selectedClubModelFlow.map { listOfNotNull(it?.clubId, it?.leagueId) }
            .stateInScope(viewModelScope, emptyList())

    /** The leave-club confirmation: shown while true. */
    val refreshingFlag = MutableStateFlow(false)

    /** Set true to write to support: the screen opens a mail chooser and sets it back. */
    val loadingFlag = MutableStateFlow(false)

    /** The table the embedded lobby (the add-table sheet) hands to its host, taken once. */
    val pendingActionFlow = MutableStateFlow<Event<AbstractGameAddress>?>(null)

    val pendingAction = pendingActionFlow.map { it?.getContentIfNotHandled() }

    /** Each open game's latest table message, by game. */
    val hostedTournaments: StateFlow<Map<AbstractGameAddress, Event<TableMessage>>> = AddressListFlow(addressesFlow)
            .map { addresses -> addresses.filter { it is TableAddress || it is TournamentGameAddress } }
            .distinctUntilChanged()
            .flatMapLatest { addresses ->
                merge(*addresses.map { address ->
                    TableMessageWrapFlow(TableStateMessageHandler.extractMessageFlow(tableRepository.observeGameState(address)))
                            .map { address to it }
                }.toTypedArray()).scan(emptyMap<AbstractGameAddress, Event<TableMessage>>()) { acc, pair -> acc + pair }
            }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyMap())

    /** The open tournaments that have finished or been cancelled. */
    val tournamentStates = tournamentGames.flatMapLatest { addresses ->
        TournamentAddressFlow(addresses.map { DeadTournamentFlow(tournamentRepository.observeLifecycleEvents(it)) }.toTypedArray(), addresses)
    }

    /** A finished tournament is put back among the user's open games, where its result shows. */
    fun addTableToMultitable(address: TournamentAddress) {
        val games = ongoingGamesManager.ongoingGamesFacade
        games.selectedGames.value = games.selectedGames.value - address.primaryId
        if (games.hiddenGames.value.none { it.primaryId == address.primaryId }) {
            games.hiddenGames.value = games.hiddenGames.value + address
        }
    }

    /** Set when the table dialog or the shop over the lobby closes (their result listeners); nothing reads it. */
    val readyFlow = MutableStateFlow(false)

    /** On each resume the sign-in is refreshed, past its cache (`LobbyOnStartContinuation`). */
    suspend fun handleResumed() {
        LobbyOnStartContinuation(this).run()
    }

    companion object {

        internal val acceptableStates: Set<KClass<out AbstractTournamentLifecycleState>> = setOf(Finished::class, Cancelled::class)
    }
}

/*
 * Backs a table-creation form: the form's state lives in one CreateTable held by tableStateFlow,
 * which updateTableState replaces whole and the table and maxPlayers flows expose. The init blocks
 * run in declaration order. They cache the selected area, log an open event, keep the list of
 * existing table names and the wallet amount current, and derive the seat counts. createTable
 * makes the name unique against that list, then launches CreateTableCpsContinuation. The
 * continuation is expected to use buildRequest, which maps the form into TableParams, or null when
 * the table type is unknown or no area is selected.
 */
package createtable

import androidx.lifecycle.viewModelScope
import auth.AuthService
import app.table.flow.CallbackHolder
import app.viewmodel.CommonViewModel
import app.viewmodel.stateInScope
import app.viewmodel.toState
import app.repo.TableRequirementsFetcher
import app.createtable.CreateTable
import app.createtable.CreateTableRequestFactory
import app.createtable.CreateTableCpsContinuation
import app.createtable.CreateTableResultHandler
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import app.extensions.TimeFormatter
import app.lobby.model.AbstractGameType
import app.lobby.model.BombPotGameOption
import app.lobby.model.BuyInSettings
import app.lobby.model.DoubleBoardGameOption
import app.lobby.model.GameOptions
import app.lobby.model.NoLimitHoldemGame
import app.lobby.model.PotLimitOmaha4Game
import app.lobby.model.PotLimitOmaha5Game
import app.lobby.model.PotLimitOmaha6Game
import app.lobby.model.Straddle
import app.lobby.model.TableParams
import app.lobby.model.TotalPotRake
import io.brivalia.client.entities.FirebaseEventType
import io.brivalia.client.ui.addtable.TableType
import io.brivalia.client.ui.addtable.createtable.TableInterval
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.poker.model.ClubId
import app.poker.model.EntityId as GameOwnerId
import app.poker.model.LeagueId
import app.repo.AreaRepo
import app.repo.CreateTableRepo
import app.repo.FirebaseAnalyticsTracker
import app.shareable.ShareableLobbyService
import app.repo.StickerState
import app.repo.WalletRepository
import app.lorderio.Wallet

/**
 * tableType, clubId and userId arrive as raw strings; tableType is compared with
 * TableType.*.typeTable to choose the game and the seat limit.
 */
class CreateTableViewModel(
    tableType: String?,
    clubId: String?,
    userId: String?,
    internal val createTableRepo: CreateTableRepo,
    lobbyRepo: ShareableLobbyService,
    walletRepo: WalletRepository,
    internal val areaRepo: AreaRepo,
    authService: AuthService,
    internal val firebaseAnalyticsRepo: FirebaseAnalyticsTracker,
    internal val screenTracker: StickerState,
) : CommonViewModel() {

    /**
     * Kept in step with selectedAreaFlow by the first init collector, so buildTableParams can read
     * it synchronously; it stays null until an area is emitted.
     */
    var selectedArea: GameOwnerId? = null
        private set
    /**
     * Starts false, so submitEnabled stays false until this is set true and updateSubmitEnabled
     * runs again.
     */
    internal var loaded = false
    internal val tableType = tableType
    private val clubId = clubId
    private val userId = userId


    /**
     * Starts as PLO4; the later init block switches it to NLH when tableType is the NLH type.
     */
    val tableStateFlow = MutableStateFlow(
        CreateTable(
            type = TableInterval.PLO4
        )
    )

    /**
     * Null users are dropped before mapping, so the value is null only until a first user arrives.
     */
    val currentUserId: StateFlow<String?> =
        stateInScope(viewModelScope, authService.currentUser().filterNotNull().map { it.id })

    val selectedAreaFlow: StateFlow<GameOwnerId?> =
        stateInScope(viewModelScope, areaRepo.tableAreaId.map {
            // A league area becomes a LeagueId and any other area a ClubId; a null area id stays
            // null.
            if (it == null) null else if (it.isLeague) LeagueId(it.id) else
                ClubId(it.id)
        })

    init {
        viewModelScope.launch {
            selectedAreaFlow.collect {
                selectedArea = it
            }
        }
        viewModelScope.launch {
            currentUserId.collect {
                // A StateFlow does not re-emit an equal value, so the open event is logged once
                // per distinct non-null user id, tagged with the constructor's clubId.
                it?.let { id ->
                    firebaseAnalyticsRepo.logEvent(
                        FirebaseEventType.TableCreateOpen to mapOf(
                            "club_id" to clubId,
                        ), id
                    )
                }
            }
        }
    }

    val table: StateFlow<CreateTable> = tableStateFlow

    /** The table's seats (its size, which the seats row sets), as the form's players label reads them. */
    val maxPlayers: StateFlow<Short> = table.map { it.size }.toState(viewModelScope, table.value.size)

    val clubIdState = MutableStateFlow<Int?>(null)
    val submit: StateFlow<String?> = MutableStateFlow<String?>(null).let { source ->
        MutableStateFlow<String?>(null).also { target -> source.onEach { target.value = it }.launchIn(viewModelScope) }
    }

    init {
        MutableStateFlow(null)
    }

    val flagState = MutableStateFlow(false)
    /**
     * Every readiness flag below except loaded starts true, so only loaded, enabledFlag and
     * flagState can hold submit back at first.
     */
    internal var defaultBuyIn: Double? = 1.0
    internal var areasLoaded = true
    internal var tableLoaded = true
    internal var lobbyLoaded = true
    internal var walletLoaded = true
    internal var clubLoaded = true
    internal var formReady = true
    val submitEnabled = MutableStateFlow(false)
    val submitEvents = MutableStateFlow<Int?>(null)
    val seatLimits = MutableStateFlow(MaxPlayersConfig())

    init {
        MutableStateFlow("")
    }

    /**
     * Refilled on every lobby emission and read by createTable to detect a taken name; a table
     * with a null name is stored as an empty string.
     */
    val existingTableNames = ArrayList<String>()

    // Mirrors clubIdState
    val boundClubId: StateFlow<Int?> = clubIdState

    val seatCountState = MutableStateFlow(1.toShort())
    val stackSize = MutableStateFlow(0L)

    val disabledFlagState = MutableStateFlow(false)
    val enabledFlag = MutableStateFlow(false)

    /**
     * flatMapLatest cancels the previous balance subscription whenever the selected area changes;
     * if there is no current user, the inner flow completes without emitting and the list stays as
     * it was.
     */
    val balanceFlow: StateFlow<List<Wallet>> =
        areaRepo.selectedArea.flatMapLatest { area ->
            flow { authService.currentUser(false)?.let { emitAll(walletRepo.lordeRioService.subscribeToUserBalances(listOf(it.id), userId, area)) } }
        }.toState(viewModelScope, emptyList())

    val balanceRef = MutableStateFlow(0L)

    /**
     * Only the first wallet's balance is formatted; with no wallets the value is "0".
     */
    val lobbyIdLiveData: StateFlow<String> =
        balanceFlow.map { wallets ->
            wallets.getOrNull(0)?.let { TimeFormatter.format(it.balance) } ?: "0"
        }.toState(viewModelScope, "0")

    /**
     * Filled from the fetched requirements' gemsPerHour, or 0 when the fetch yields null.
     */
    private val _maxSeatCount = MutableStateFlow(0)
    val maxSeatCount: StateFlow<Int> = _maxSeatCount
    private val _doubleMaxSeatCount = MutableStateFlow(0)
    /**
     * Always twice maxSeatCount, kept in step by the last init collector, e.g. 4 gives 8.
     */
    val doubleMaxSeatCount: StateFlow<Int> = _doubleMaxSeatCount

    init {
        if (tableType == TableType.NLH.typeTable) {
            updateTableState { item -> item.copy(type = TableInterval.NLH) }
        }

        lobbyRepo.getTables(listOf(clubId, userId))
            .onEach { tables ->
                existingTableNames.clear()
                // clear and addAll run on each emission, so the list reflects only the latest
                // result.
                existingTableNames.addAll(tables.map { it.name ?: "" })
            }
            .catch { }
            .launchIn(viewModelScope)

        walletRepo.observeWalletAmount()
            .onEach { balanceRef.value = it }
            .launchIn(viewModelScope)

        // Wrapping the fetch in flow defers it until launchIn collects it in viewModelScope.
        flow { emitAll(TableRequirementsFetcher(createTableRepo).fetch()) }
            .map { requirements -> requirements?.gemsPerHour ?: 0 }
            .onEach { _maxSeatCount.value = it }
            .launchIn(viewModelScope)

        maxSeatCount
            .map { it * 2 }
            .onEach { _doubleMaxSeatCount.value = it }
            .launchIn(viewModelScope)
    }

    /**
     * Reads the current value, applies transform and assigns the result; an equal result causes no
     * emission.
     */
    fun updateTableState(transform: (CreateTable) -> CreateTable) {
        tableStateFlow.value = transform(tableStateFlow.value)
    }

    /**
     * NLH always allows 9 seats; PLO allows 9, 8 or 6 for PLO4, PLO5 or PLO6, so PLO with PLO5
     * gives 8. Any other combination gives 0.
     */
    fun getMaxPlayers(): Short {
        return when {
            tableType == TableType.NLH.typeTable -> 9
            tableType == TableType.PLO.typeTable && table.value.type == TableInterval.PLO4 -> 9
            tableType == TableType.PLO.typeTable && table.value.type == TableInterval.PLO5 -> 8
            tableType == TableType.PLO.typeTable && table.value.type == TableInterval.PLO6 -> 6
            else -> 0
        }
    }

    /**
     * Submit is enabled only when every readiness flag is true and neither enabledFlag nor
     * flagState is set.
     */
    fun updateSubmitEnabled() {
        submitEnabled.value =
            loaded &&
                    lobbyLoaded &&
                    areasLoaded &&
                    tableLoaded &&
                    walletLoaded &&
                    clubLoaded &&
                    formReady &&
                    !enabledFlag.value &&
                    !flagState.value
    }

    fun createTable(callback: CallbackHolder) {
        // Setting enabledFlag before recomputing disables submit for the rest of this creation.
        enabledFlag.value = true
        updateSubmitEnabled()
        // With existing names "Main" and "Main#2" and a form name of "Main", the loop tries
        // "Main#2" (taken) and then sets "Main#3"; the candidates are checked only against this
        // list.
        val takenName = existingTableNames.firstOrNull { it == table.value.name }
        if (takenName != null) {
            // Appends "#n" to the name until it no longer matches an existing table
            for (i in 2..Int.MAX_VALUE) {
                val candidate = table.value.name + "#" + i
                if (existingTableNames.firstOrNull { it == candidate } == null) {
                    updateTableState { item -> item.copy(name = candidate) }
                    break
                }
            }
        } else {
            updateTableState { item -> item.copy(name = table.value.name) }
        }
        // This scope is not tied to the view model, so the request still runs and its result is
        // still handled after the screen is cleared. A null request (unknown table type or no
        // selected area) sends nothing and is handled as a failure (CreateTableCpsContinuation).
        CoroutineScope(Dispatchers.Main).launch {
            CreateTableCpsContinuation(this@CreateTableViewModel, CreateTableResultHandler(this@CreateTableViewModel, callback))()
        }
    }

    /**
     * The message of a refused creation (not enough gems) from the tips sheet's confirm or the create
     * button (the binding's callbacks): the result dialog shows the failure over the form, which stays.
     */
    fun confirmCreateTable() = requestCreateTable()

    fun requestCreateTable() {
        // The current name and false are passed to CreateTableRequestFactory.create, and the
        // result goes to setDialogRequest.
        setDialogRequest(CreateTableRequestFactory.create(table.value.name, false))
    }

    /**
     * tableType.toString() turns a null tableType into the string "null", which is then compared
     * like any other value. A PLO type other than PLO4 or PLO5 builds a PLO6 game.
     */
    fun buildRequest(): TableParams? = when {
        tableType.toString() == TableType.NLH.typeTable -> buildTableParams(NoLimitHoldemGame())
        tableType.toString() == TableType.PLO.typeTable -> {
            val t: AbstractGameType = when (table.value.type) {
                TableInterval.PLO4 -> PotLimitOmaha4Game()
                TableInterval.PLO5 -> PotLimitOmaha5Game()
                else -> PotLimitOmaha6Game()
            }
            buildTableParams(t)
        }

        else -> null
    }

    fun buildTableParams(
        game: AbstractGameType,
    ): TableParams? {
        val t = table.value
        // No selected area means no request at all, regardless of the form's contents.
        val areaId = selectedArea ?: return null

        return TableParams(
            gameOwnerId = areaId,
            name = t.name,
            size = t.size,
            gameType = game,
            // duration is in hours, the request expects milliseconds
            durationMs = (t.duration?.let { it * 60 } ?: 0.0).let { ((it * 60) * 1000).toLong() },
            smallBlind = t.smallLimit?.let { (it * 100).toLong() },
            bigBlind = t.bigLimit.let { if (it != null) (it * 100).toLong() else null },
            ante = if (t.anteSize <= 0.0) null else {
                // anteSize multiplies the big blind: a big blind of 2.0 and an anteSize of 0.5
                // give 100. A null big blind gives no ante.
                t.bigLimit?.let { ((it * t.anteSize) * 100).toLong() }
            },
            straddle = if (t.isStraddleEnabled) {
                // The straddle is twice the big blind in hundredths (a big blind of 1.0 gives
                // 200), or 0 without a big blind.
                Straddle(
                    isRequired = false,
                    amount = t.bigLimit?.let { (200 * it).toLong() } ?: 0L,
                    isRestraddleEnabled = false
                )
            } else null,
            isAutoRenewalEnabled = t.isAutoRenewEnabled,
            rake = TotalPotRake(
                size = t.fee * 100,
                cap = t.feeCap * 100
            ),
            gameOptions = when {
                // Bomb pot and double board together produce a bomb pot that activates the double
                // board, plus the double-board option; with neither option, gameOptions is null.
                table.value.isBombPot && table.value.isDoubleBoard -> GameOptions(
                    bombPot = BombPotGameOption(
                        period = table.value.afterTheHand,
                        bombAnteSizeInBB = table.value.anteBomb,
                        activatesDoubleBoard = table.value.isDoubleBoard
                    ),
                    doubleBoard = DoubleBoardGameOption()
                )
                table.value.isBombPot && !table.value.isDoubleBoard -> GameOptions(
                    bombPot = BombPotGameOption(table.value.afterTheHand, table.value.anteBomb, activatesDoubleBoard = false),
                    doubleBoard = null
                )
                table.value.isDoubleBoard && !table.value.isBombPot -> GameOptions(
                    bombPot = null,
                    doubleBoard = DoubleBoardGameOption()
                )
                else -> null
            },
            buyIn = BuyInSettings(
                minBB = t.buyInMin,
                maxBB = t.buyInMax
            ),
            sameIPsAllowed = !t.iPRestrictionEnabled,
            insuranceEnabled = t.isInsuranceEnabled
        )
    }

    companion object {

        /**
         * Clamps a count into 0..10: -3 gives 0, 12 gives 10 and 7 stays 7.
         */
        fun Int.clampPlayerCount(): Int =
            when {
                this < 0 -> 0
                this > 10 -> 10
                this in 0..10 -> this
                else -> 10
            }
    }
}

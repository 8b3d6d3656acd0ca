package createtable

import androidx.lifecycle.viewModelScope
import auth.AuthService
import callback.CreateTableCallback
import app.viewmodel.CommonViewModel
import common.stateOf
import common.stateWithInitial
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
import owner.ClubGameOwnerId
import owner.GameOwnerId
import owner.PlayerGameOwnerId
import app.repo.AreaRepo
import repo.CreateTableRepository
import app.repo.FirebaseAnalyticsTracker
import app.repo.LobbyRepo
import app.repo.StickerState
import app.repo.WalletRepository
import utils.collectInto
import app.lorderio.Wallet

class CreateTableViewModel(
    tableType: String?,
    clubId: String?,
    userId: String?,
    private val createTableRepo: CreateTableRepository,
    lobbyRepo: LobbyRepo,
    walletRepo: WalletRepository,
    areaRepo: AreaRepo,
    authService: AuthService,
    private val firebaseAnalyticsRepo: FirebaseAnalyticsTracker,
    private val screenTracker: StickerState,
) : CommonViewModel() {

    var selectedArea: GameOwnerId? = null
        private set
    private var loaded = false
    private val tableType = tableType
    private val clubId = clubId
    private val userId = userId


    private val _table = MutableStateFlow(
        CreateTableState(
            interval = TableInterval.PLO4
        )
    )

    val currentUserId: StateFlow<String?> =
        viewModelScope.stateOf(authService.user.filterNotNull().map { it.id })

    /**
     * League areas map to club owners and all others to player owners; no area stays null.
     */
    val selectedAreaFlow: StateFlow<GameOwnerId?> =
        viewModelScope.stateOf(areaRepo.selectedArea.map {
            if (it == null) null else if (it.isLeague) ClubGameOwnerId(it.id) else
                PlayerGameOwnerId(it.id)
        })

    init {
        viewModelScope.launch {
            selectedAreaFlow.collect {
                // Kept as a plain field so buildTableParams can read it without suspending; it
                // stays null until the first emission.
                selectedArea = it
            }
        }
        viewModelScope.launch {
            currentUserId.collect {
                // The open event is logged once per non-null user id emitted, so a change of user
                // logs it again.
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

    val table: StateFlow<CreateTableState> = _table

    val clubIdState = MutableStateFlow<String?>(null)
    val submit: StateFlow<String?> = MutableStateFlow<String?>(null).let { source ->
        MutableStateFlow<String?>(null).also { source.collectInto(it, viewModelScope) }
    }

    init {
        Da.c_2.d(MutableStateFlow(null), null, 3)
    }

    val flagState = MutableStateFlow(false)
    private var defaultBuyIn: Double? = 1.0
    private var areasLoaded = true
    private var tableLoaded = true
    private var lobbyLoaded = true
    private var walletLoaded = true
    private var clubLoaded = true
    private var formReady = true
    val submitEnabled = MutableStateFlow(false)
    val seatLimits = MutableStateFlow(MaxPlayersConfig())

    init {
        MutableStateFlow("")
    }

    val existingTableNames = ArrayList<String>()

    // Mirrors clubIdState
    val boundClubId: StateFlow<String?> =
        MutableStateFlow<String?>(null).also { clubIdState.collectInto(it, viewModelScope) }

    val seatCountState = MutableStateFlow(1.toShort())
    val stackSize = MutableStateFlow(0L)

    val disabledFlagState = MutableStateFlow(false)
    val enabledFlag = MutableStateFlow(false)

    val balanceFlow: StateFlow<List<Wallet>> =
        areaRepo.selectedArea.flatMapLatest { area ->
            walletRepo.getWallets(userId, area?.id ?: "")
        }.stateWithInitial(viewModelScope, emptyList())

    val balanceRef = MutableStateFlow(0L)

    val lobbyIdLiveData: StateFlow<String> =
        balanceFlow.map { wallets ->
            wallets.getOrNull(0)?.let { TimeFormatter.format(it.balance) } ?: "0"
        }.stateWithInitial(viewModelScope, "0")

    private val _maxSeatCount = MutableStateFlow(0)
    val maxSeatCount: StateFlow<Int> = _maxSeatCount
    private val _doubleMaxSeatCount = MutableStateFlow(0)
    val doubleMaxSeatCount: StateFlow<Int> = _doubleMaxSeatCount

    init {
        // The form starts on PLO4 and switches to NLH only for a hold'em table type.
        if (tableType == TableType.NLH.getTypeTable()) {
            updateTableState { item -> item.copy(interval = TableInterval.NLH) }
        }

        // Both ids go into the query even when null; a failing flow is swallowed and leaves the
        // name list as last filled.
        lobbyRepo.getTables(listOf(clubId, userId))
            .onEach { tables ->
                existingTableNames.clear()
                existingTableNames.addAll(tables.map { it.name })
            }
            .catch { }
            .launchIn(viewModelScope)

        walletRepo.observeBalance()
            .onEach { balanceRef.value = it }
            .launchIn(viewModelScope)

        createTableRepo.observeRequirements()
            .map { requirements -> requirements?.maxSeatCount ?: 0 }
            .onEach { _maxSeatCount.value = it }
            .launchIn(viewModelScope)

        // Follows maxSeatCount, so the doubled value is 0 until requirements arrive and whenever
        // they are null.
        maxSeatCount
            .map { it * 2 }
            .onEach { _doubleMaxSeatCount.value = it }
            .launchIn(viewModelScope)
    }

    /**
     * Read and write are not atomic, so transforms from different threads can overwrite each
     * other.
     */
    fun updateTableState(transform: (CreateTableState) -> CreateTableState) {
        _table.value = transform(_table.value)
    }

    /**
     * Seat caps follow the card count: 9 for hold'em and four-card Omaha, 8 for five-card, 6 for
     * six-card; an unknown type gives 0.
     */
    fun getMaxPlayers(): Short {
        return when {
            tableType == TableType.NLH.getTypeTable() -> 9
            tableType == TableType.PLO.getTypeTable() && table.value.interval == TableInterval.PLO4 -> 9
            tableType == TableType.PLO.getTypeTable() && table.value.interval == TableInterval.PLO5 -> 8
            tableType == TableType.PLO.getTypeTable() && table.value.interval == TableInterval.PLO6 -> 6
            else -> 0
        }
    }

    fun updateSubmitEnabled() {
        // Every condition must hold; a running request or a raised flagState keeps submit
        // disabled.
        submitEnabled.value =
            loaded &&
                    lobbyLoaded &&
                    areasLoaded &&
                    tableLoaded &&
                    walletLoaded &&
                    clubLoaded &&
                    formReady &&
                    !isLoading.value &&
                    !flagState.value
    }

    fun createTable(callback: CreateTableCallback) {
        isLoading.value = true
        updateSubmitEnabled()
        val onCreated: () -> Unit = {
            isLoading.value = false
            updateSubmitEnabled()
            callback.onCreated()
        }
        // Matching is exact and case-sensitive, and uses whatever the lobby flow last delivered;
        // names arriving after this check are not seen.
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
        // This scope is not tied to the view model, so the request still runs and onCreated still
        // fires after the screen is cleared; onCreated then touches isLoading from the IO thread.
        CoroutineScope(Dispatchers.IO).launch {
            // A null request (unknown table type or no selected area) sends nothing, yet onCreated
            // still runs and the callback reports success.
            buildRequest()?.let { createTableRepo.createTable(it) }
            onCreated()
        }
    }

    fun buildRequest(): TableParams? = when {
        // toString turns a null table type into the text "null", which matches neither type and
        // yields no request.
        tableType.toString() == TableType.NLH.getTypeTable() -> buildTableParams(NoLimitHoldemGame())
        tableType.toString() == TableType.PLO.getTypeTable() -> {
            // Any interval other than PLO4 or PLO5, including NLH, falls back to the six-card
            // game.
            val t: AbstractGameType = when (table.value.interval) {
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
        val areaId = selectedArea ?: return null

        return TableParams(
            areaId = areaId,
            tableName = t.name,
            maxGameSize = t.size,
            gameType = game,
            // duration is in hours, the request expects milliseconds
            timeout = (t.duration?.let { it * 60 } ?: 0.0).let { ((it * 60) * 1000).toLong() },
            defaultBB = t.smallLimit?.let { (it * 100).toLong() },
            maxBuyIn = t.bigLimit.let { if (it != null) (it * 100).toLong() else null },
            ante = if (t.anteSize <= 0.0) null else {
                // The ante is a multiple of the big limit: anteSize 0.1 with a big limit of 2.0
                // gives 20; a zero or negative anteSize, or a null big limit, sends no ante.
                t.bigLimit?.let { ((it * t.anteSize) * 100).toLong() }
            },
            straddle = if (t.isStraddleEnabled) {
                // The straddle strength is twice the big limit in hundredths, so a big limit of
                // 2.0 gives 400, and 0 when the big limit is null.
                Straddle(
                    clockwise = false,
                    strength = t.bigLimit?.let { (200 * it).toLong() } ?: 0L,
                    istraddle = false
                )
            } else null,
            isAutoRenewEnabled = t.isAutoRenewEnabled,
            totalPotRake = TotalPotRake(
                fee = t.fee * 100,
                ceiling = t.feeCap * 100
            ),
            gameOptions = when {
                // The four branches cover every bomb pot and double board pair; when neither is
                // set no game options are sent at all.
                table.value.isBombPot && table.value.isDoubleBoard -> GameOptions(
                    bombPotInfo = BombPotGameOption(
                        afterTheHand = table.value.afterTheHand,
                        ante = table.value.anteBomb,
                        useTwoBoards = table.value.isDoubleBoard
                    ),
                    twoBoards = DoubleBoardGameOption()
                )
                table.value.isBombPot && !table.value.isDoubleBoard -> GameOptions(
                    bombPotInfo = BombPotGameOption(table.value.afterTheHand, table.value.anteBomb, useTwoBoards = false),
                    twoBoards = null
                )
                table.value.isDoubleBoard && !table.value.isBombPot -> GameOptions(
                    bombPotInfo = null,
                    twoBoards = DoubleBoardGameOption()
                )
                else -> null
            },
            buyInSettings = BuyInSettings(
                min = t.buyInMin,
                max = t.buyInMax
            ),
            noLimitSeatFormats = !t.ipRestrictionEnabled,
            dealInsurance = t.isInsuranceEnabled
        )
    }

    companion object {

        /**
         * Values are held within 0 to 10; the else branch cannot be reached since the first three
         * cover every Int.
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

/*
 * Turns one stream of table states into the many StateFlows and LiveData a table screen binds to.
 * The constructor's gameStates is shared once as gameStateFlow, which replays the latest state,
 * and the init block builds each field as a mapper or combine over it or over derived flows such
 * as handFlow, cardsState, potCards and the seats holder, all tied to the given scope. Order
 * matters: init assigns fields top to bottom, later ones read earlier ones, and the properties
 * declared after init read what it has set. Writable state sits beside the flows: selection flows
 * and an expanded flag that toggleExpanded flips.
 */
package app.table.flow

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import android.util.SparseArray
import android.util.SparseBooleanArray
import com.gazeborpc.gazebo.tables.poker.Card
import app.poker.model.PocketCard
import io.brivalia.client.entities.AbstractGameAddress
import io.brivalia.client.entities.TableAddress
import app.poker.model.Hand
import app.poker.model.Seat
import app.poker.model.OccupiedSeat
import app.poker.model.TableState
import io.brivalia.client.ui.main.AreaType
import io.brivalia.client.ui.table.helper.MainPotSizeCalculator
import app.support.CloseableCoroutineScope
import app.table.cards.HeroCardsState
import app.support.hasAddressFlag
import app.dravefen.CombinationDescriptionFlow
import app.dravefen.HandDescriptionFormatter
import app.dravefen.HandInfo
import app.poker.ui.Event
import io.brivalia.client.ui.util.GameType
import app.repo.UserRelationsRepo
import app.model.switches.SettingsRepository
import app.table.mappers.ActionFlow
import app.table.mappers.BannerFlow
import app.table.mappers.BoardCardsFlow
import app.table.mappers.CardsFlow
import app.table.mappers.HandSelector
import app.table.mappers.LoseFlow
import app.table.mappers.NotNullFlow
import app.table.mappers.PotCardsFlow
import app.table.mappers.SeatHandFlow
import app.table.mappers.SeatSecondHandFlow
import app.table.mappers.SeatsStateHolder
import app.table.mappers.ShowdownFlow
import app.table.mappers.ShowdownVisibilityFlow
import app.table.mappers.TableCardsFlow
import app.table.mappers.TableInfoFlow
import app.table.mappers.TableLayoutFlow
import app.viewmodel.stateInScope
import app.viewmodel.toStateFlow as stateWithInitial
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.withIndex
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn

/**
 * The opt-in covers flatMapLatest and mapLatest, which init uses for blindsFlow and the player
 * count.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class TableViewModel(
    scope: CloseableCoroutineScope,
    val gameAddress: AbstractGameAddress,
    gameStates: Flow<TableState>,
    combinationProvider: HandDescriptionFormatter,
    relationsRepo: UserRelationsRepo,
    val settingsRepo: SettingsRepository,
    heroFlow: StateFlow<Boolean>,
    areaFlow: StateFlow<AreaType>,
    heroSeatedFlow: StateFlow<Any?>,
    wasHeroSeated: StateFlow<Any?>,
) {
    var isAutoSeatingEnabled = false
    /**
     * Serves both mainPotState and potDisplayState; init calls its mainPotSizeFlow once for each,
     * so each gets its own flow from the calculator.
     */
    val mainPotSizeCalculator = MainPotSizeCalculator()

    /** The seat the screen has selected and the player a sticker goes to (read by the seat click and the sticker picker's result; no file sets them). */
    val seatSelection = SeatSelection()

    class SeatSelection {
        val selectedSeat = MutableStateFlow<Int?>(null)
        val stickerTarget = MutableStateFlow<String?>(null)
    }

    /** The seats' animation layer's chip art: the selected variant or not (not: the plain chips the seats' bets show, `isSeatSelected`). */
    val selectedState = MutableStateFlow(false)

    /**
     * The hands played at this table while the screen is open: each hand's state once it shows its
     * winners (board, pots and seats as the hand ended), oldest first.
     */
    val entries: Flow<List<TableState>> = gameStates.scan(emptyList<TableState>()) { hands, state ->
        val hand = state.hand
        // A state is appended only when it has a hand, some occupied seat carries a winner and
        // that hand's id is not yet listed, so each hand is kept once, as its first state with
        // winners. Example: hand 1 without winner, hand 1 with winner (A), hand 1 again with
        // winner (B), hand 2 with winner (C) gives [A, C]. scan still emits its initial empty list
        // first, and distinctUntilChanged drops re-emissions of an unchanged list.
        if (hand == null || state.seats.none { it is OccupiedSeat && it.winner != null } || hands.any { it.hand?.id == hand.id }) hands
        else hands + state
    }.distinctUntilChanged()

    val gameStateFlow: SharedFlow<TableState>
    /** The table's id (the address's until the first state) and its latest state (none before the first): the command path's reads. */
    val tableId: StateFlow<String?>
    val tableStates: StateFlow<List<TableState>>
    val tableInfo: StateFlow<String?>
    val tableLayout: StateFlow<Any?>
    val handFlow: SharedFlow<List<Seat>>
    val handState: StateFlow<Any?>
    val actionState: StateFlow<Any?>
    val bannerState: StateFlow<Any?>
    val timerLiveData: LiveData<Any?>
    val dealerLiveData: LiveData<Pair<String?, String?>>
    val isShowdown: StateFlow<Boolean>
    val potState: StateFlow<Any?>
    val heroState: StateFlow<Any?>
    val heroSeatState: StateFlow<Any?>
    val areaType: StateFlow<AreaType>
    val isInArea: StateFlow<Boolean>
    val sourceState: StateFlow<TableViewModel.TableParams?>
    val heroAreaState: StateFlow<Any?>
    val boardLiveData: LiveData<GameType?>
    val winnersLiveData: LiveData<String?>
    val seatsHolder: SeatsStateHolder
    val cardsState: StateFlow<Any?>
    val playersCount: StateFlow<Int>
    val isHeroActive: StateFlow<Boolean>
    val seats: StateFlow<List<PocketCard>>
    val seatFlows: List<StateFlow<Any?>>
    val seatViewFlows: List<StateFlow<Any?>>
    val resultState: StateFlow<Boolean?>
    val isResultShown: StateFlow<Boolean>
    val seatCount: StateFlow<Short>
    val tableNumber: StateFlow<String>
    val isResultVisible: StateFlow<Boolean>
    val potCards: StateFlow<Any?>
    /**
     * Keyed by board slot 0 to 4 and filled from FirstCardsMapper; smallCards holds the same slots
     * from SecondCardsMapper.
     */
    val bigCards: SparseArray<LiveData<Card?>>
    val smallCards: SparseArray<LiveData<Card?>>
    val foldedLiveData: LiveData<Any?>
    val foldFlow: StateFlow<SparseBooleanArray>
    val winLiveData: LiveData<Any?>
    val handNameLiveData: LiveData<HandInfo?>
    val seatHandNameLiveData: LiveData<HandInfo?>
    val seatSecondHandNameLiveData: LiveData<HandInfo?>
    val showdownLiveData: LiveData<SparseArray<String>?>
    val showdownVisibleLiveData: LiveData<Boolean>
    val isExpandedLiveData: MutableLiveData<Boolean>
    val loseLiveData: LiveData<Event<Int>>
    val boardCardsLiveData: LiveData<String?>
    val heroCardsLiveData: LiveData<Boolean>
    val tableCardsLiveData: LiveData<String?>
    val mainPotState: StateFlow<MainPotSizeCalculator.MainPotSize?>
    val potDisplayState: StateFlow<Any?>
    val gameAddressFlag: Boolean
    val relationsHolder: RelationsHolder
    val blindsFlow: Flow<Any?>
    val anteFlow: Flow<Boolean>

    init {
        // Collects gameStates once for the derived flows, starting at once, and replays the latest
        // state to each new subscriber, so mappers created later in init still see the current
        // table.
        gameStateFlow = gameStates.shareIn(scope, SharingStarted.Eagerly, 1)
        // Before any state arrives the id comes from the address when it is a TableAddress,
        // otherwise null; each state then replaces it with its own id.
        tableId = gameStateFlow.map<TableState, String?> { it.id }.stateIn(scope, SharingStarted.Eagerly, (gameAddress as? TableAddress)?.tableId)
        // Wraps just the latest state in a one-element list; empty until the first state.
        tableStates = gameStateFlow.map { listOf(it) }.stateIn(scope, SharingStarted.Eagerly, emptyList())
        tableInfo = stateInScope(scope, TableInfoFlow(gameStateFlow, 1))
        tableLayout = stateInScope(scope, TableLayoutFlow(gameStateFlow, 1))
        // Shared with replay 1 because handState, heroSeatState and the showdown flow each collect
        // it; distinctUntilChanged skips a seat list equal to the previous one.
        handFlow = HandSelector(0, gameStateFlow).distinctUntilChanged().shareIn(scope, SharingStarted.Eagerly, 1)
        handState = stateInScope(scope, HandStateMapper(handFlow))
        actionState = stateInScope(scope, ActionFlow(gameStateFlow, 1))
        // Unlike the eager states, this one stops collecting five seconds after its last
        // subscriber leaves and restarts on the next, keeping its last value in between; it starts
        // at null.
        bannerState = BannerFlow(gameStateFlow, 1).distinctUntilChanged()
            .stateIn(scope, SharingStarted.WhileSubscribed(5000L), null)
        // Each asLiveData below runs its collection on Dispatchers.Default while the LiveData is
        // active.
        val dispatcher = Dispatchers.Default
        timerLiveData = HeroSeatModelFlow(gameStateFlow).distinctUntilChanged().asLiveData(dispatcher)
        dealerLiveData = DealerMapper(gameStateFlow, 0).distinctUntilChanged().asLiveData(dispatcher)
        isShowdown = stateWithInitial(ShowdownMapper(gameStateFlow, 0), scope, false)
        potState = stateInScope(scope, PotMapper(gameStateFlow, 0))
        stateInScope(scope, PlayerStateMapper(gameStateFlow, 0))
        heroState = stateInScope(scope, HeroStateMapper(heroFlow, this))
        heroSeatState = stateInScope(
            scope,
            combine(handFlow, heroSeatedFlow, wasHeroSeated, HeroSeatCombiner(this)),
        )
        areaType = stateWithInitial(areaFlow, scope, AreaType.OTHER)
        isInArea = stateWithInitial(AreaMapper(areaFlow, 0), scope, false)
        // Reads the raw gameStates rather than gameStateFlow, so it subscribes to that upstream
        // separately from the shared flow.
        sourceState = stateInScope(scope, SourceMapper(gameStates, 0))
        heroAreaState = stateInScope(
            scope,
            combine(gameStateFlow, heroFlow, areaFlow, TableGraphicsTypeLambda(null, this) as suspend (Any?, Any?, AreaType) -> Any?),
        )
        val eagerly = SharingStarted.Eagerly
        // The intermediate state starts at null, so an observer can see null before the mapped
        // board.
        boardLiveData = BoardMapper(gameStateFlow, 0).stateIn(scope, eagerly, null).asLiveData(dispatcher)
        winnersLiveData = WinnersMapper(gameStateFlow, 0).distinctUntilChanged().asLiveData(dispatcher)
        seatsHolder = SeatsStateHolder(scope, gameStateFlow)
        cardsState = CardsFlow(gameStateFlow, 1).stateIn(scope, eagerly, null)
        val playersFlow = NotNullFlow(PlayersMapper(gameStateFlow, 0), 1)
        // The count starts at 0 and passes through PlayersCountTransform with mapLatest, which
        // cancels a transform still running when a newer count arrives; the result becomes a state
        // starting at 0 again.
        val latestPlayers = stateWithInitial(playersFlow, scope, 0).mapLatest(PlayersCountTransform(this))
        playersCount = stateWithInitial(NotNullFlow(latestPlayers, 1), scope, 0)
        isHeroActive = stateWithInitial(HeroActiveMapper(gameStateFlow, this), scope, false)
        seats = stateWithInitial(ListMappingFlow(seatsHolder.seats, this), scope, emptyList())
        // One state per seat index.
        seatFlows = (0 until 6).map { seat ->
            stateInScope(scope, HeroCardFlow(seats, seat))
        }
        // Uses the same 0 until 6 range as seatFlows, so both lists must keep the same size or
        // seatFlows[seat] goes out of bounds.
        seatViewFlows = (0 until 6).map { seat ->
            stateInScope(scope, combine(seatFlows[seat], tableLayout, CardVisibilityLambda(seat, null) as suspend (Any?, Any?) -> Any?))
        }
        resultState = stateInScope(scope, ResultFlow(gameStateFlow, 1).distinctUntilChanged())
        // combine waits for one state and one result before its first value and builds a new
        // BombPotOptionFunction for each pair; the flag is false until then.
        isResultShown = stateWithInitial(
            combine(gameStateFlow, resultState) { state, result -> BombPotOptionFunction()(state as TableState, result as Boolean?) }.distinctUntilChanged(),
            scope,
            false,
        )
        // Starts at 1 as a Short, and tableNumber at "1", until the first mapped value.
        seatCount = stateWithInitial(SeatCountMapper(gameStateFlow).distinctUntilChanged(), scope, 1.toShort())
        tableNumber = stateWithInitial(TableNumberFlow(1, gameStateFlow).distinctUntilChanged(), scope, "1")
        isResultVisible = stateWithInitial(
            combine(isResultShown, isShowdown, BombPotAnteVisibleFunction(3, null) as suspend (Boolean, Boolean) -> Boolean),
            scope,
            false,
        )
        potCards = stateInScope(scope, NotNullFlow(PotCardsFlow(cardsState, 1), 1).distinctUntilChanged())
        val firstCards = SparseArray<LiveData<Card?>>()
        // One LiveData per slot 0 to 4; each slot gets its own FirstCardsMapper, so potCards is
        // collected once per slot while that LiveData is active.
        for (index in 0 until 5) {
            val cards = FirstCardsMapper(potCards, 0)
            firstCards.put(index, BoardCardFlow(cards, index).distinctUntilChanged().asLiveData(Dispatchers.Default))
        }
        bigCards = firstCards
        val secondCards = SparseArray<LiveData<Card?>>()
        for (index in 0 until 5) {
            val cards = SecondCardsMapper(potCards, 0)
            secondCards.put(index, BoardCardFlow(cards, index).distinctUntilChanged().asLiveData(Dispatchers.Default))
        }
        smallCards = secondCards
        // Lazily starts on its first subscriber and then never stops, replaying the latest
        // showdown to foldedLiveData, foldFlow and winnerFlow.
        val showdownShared = ShowdownFlow(2, handFlow).shareIn(scope, SharingStarted.Lazily, 1)
        foldedLiveData = combine(cardsState, showdownShared, BoardCardAppearanceMapper(null, this) as suspend (Any?, Any?) -> Any?)
            .distinctUntilChanged()
            .asLiveData(dispatcher)
        // Holds an empty SparseBooleanArray until seats and the showdown have both emitted.
        foldFlow = stateWithInitial(
            combine(seats, showdownShared, WinningCardsLambda(null, this) as suspend (List<Any?>, Any?) -> SparseBooleanArray),
            scope,
            SparseBooleanArray(),
        )
        // combine emits only after the showdown, the winner seat mapper and
        // seatsHolder.seatChanges have each emitted once; after that the latest of all three reach
        // the lambda on each change.
        val winnerFlow = combine(
            showdownShared,
            WinnerSeatMapper(0, gameStateFlow),
            seatsHolder.seatChanges,
            HeroCardsDarkenedLambda(4, null) as suspend (Any?, Any?, Any?) -> Any?,
        )
        // onStart runs InitialWinEmitter before combine's first value reaches the LiveData.
        winLiveData = winnerFlow.onStart(InitialWinEmitter()).distinctUntilChanged().asLiveData(dispatcher)
        handNameLiveData = CombinationDescriptionFlow(
            HeroCombinationMapper(gameStateFlow, 0, this).distinctUntilChanged(),
            combinationProvider,
        ).asLiveData(dispatcher)
        val seatsState = seatsHolder.seats
        // seatsState and secondSeatsState are the same seatsHolder.seats flow; the two labels
        // differ only in SeatHandFlow versus SeatSecondHandFlow.
        seatHandNameLiveData = CombinationDescriptionFlow(
            SeatHandFlow(seatsState, 2).distinctUntilChanged(),
            combinationProvider,
        ).asLiveData(dispatcher)
        val secondSeatsState = seatsHolder.seats
        seatSecondHandNameLiveData = CombinationDescriptionFlow(
            SeatSecondHandFlow(secondSeatsState, 1).distinctUntilChanged(),
            combinationProvider,
        ).asLiveData(dispatcher)
        // The cast changes only the static type, since flow type arguments are erased; the shared
        // result feeds the showdown LiveData, its visibility, the expanded flag and loseLiveData.
        val showdownState = SparseArrayFlow(cardsState as StateFlow<Hand?>).distinctUntilChanged()
            .shareIn(scope, SharingStarted.Lazily, 1)
        showdownLiveData = showdownState.asLiveData(dispatcher)
        showdownVisibleLiveData = ShowdownVisibilityFlow(showdownState, 1).asLiveData(dispatcher)
        val expanded = MutableLiveData(false)
        // launchIn subscribes at once, so the lazily shared showdownState starts during
        // construction rather than when a LiveData is first observed; the job ends with the scope.
        showdownState.onEach(SidePotsExpandedLambda(expanded, null) as suspend (Any?) -> Unit).launchIn(scope)
        isExpandedLiveData = expanded
        loseLiveData = LoseFlow(1, LoseMapper(NotNullFlow(showdownState, 1), 0)).asLiveData(dispatcher)
        boardCardsLiveData = BoardCardsFlow(cardsState, 1).asLiveData(dispatcher)
        heroCardsLiveData = HeroCardsMapper(cardsState, 0).asLiveData(dispatcher)
        tableCardsLiveData = TableCardsFlow(cardsState, 1).asLiveData(dispatcher)
        // mainPotState and potDisplayState each call mainPotSizeFlow, so the calculator builds a
        // flow for each.
        mainPotState = stateInScope(scope, mainPotSizeCalculator.mainPotSizeFlow(scope, gameStateFlow))
        val potSizes = mainPotSizeCalculator.mainPotSizeFlow(scope, gameStateFlow)
        potDisplayState = stateInScope(scope, combine(cardsState, potSizes, MainPotVisibleLambda(3, null) as suspend (Any?, Any?) -> Any?))
        // Read once at construction. In relationsHolder below, withIndex pairs the first distinct
        // hero seat with false and later changes with true: seats 3, 3, 5 give (3, false) then (5,
        // true); blindsFlow's flatMapLatest restarts its inner flow on each pair, passing a
        // missing seat as 0.
        gameAddressFlag = hasAddressFlag(gameAddress)
        // The seat rings turn the hero's seat to the first place, at once the first time.
        relationsHolder = RelationsHolder(
            gameStateFlow.map { it.heroSeatIndex?.toInt() }.distinctUntilChanged().withIndex()
                .map { (i, seat) -> seat to (i > 0) },
            gameStateFlow.map { it.heroSeatIndex != null }.stateIn(scope, SharingStarted.Eagerly, false),
        )
        // The dealer ring turns to the button's seat counted from the hero's.
        blindsFlow = relationsHolder.relations.flatMapLatest { (seat, _) ->
            flow { TableStateFlatMapCoroutine(this@TableViewModel).invoke(this, seat ?: 0) }
        }
        anteFlow = SeatEnabledFlow(gameStateFlow, this)
    }

    /** The hero's cards (`seats`) as the hero seat's six-card chunk binds them. */
    @JvmField
    val heroCards = HeroCardsState(scope, seats)

    /** The board binding's (`BoardCardsBinding3`) names for the two boards' cards and their appearances. */
    @JvmField val firstCardsArray = bigCards
    /**
     * These are the same objects as bigCards, smallCards and foldedLiveData, not copies.
     */
    @JvmField val secondCardsArray = smallCards
    @JvmField val potLiveData = foldedLiveData
    /** Whether the hand deals a second board, which shows the board's second row. */
    @JvmField val timerFlow: StateFlow<Boolean> = potCards.map { (it as? List<*>)?.size ?: 0 > 1 }.stateIn(scope, SharingStarted.Eagerly, false)

    /** The table info panel's icons and ante text (`TableInfoBinding2`), from collectors that nothing else starts: the
     *  top icon is the Great Poker public club's, the bottom-left the optional
     *  straddle's, the bottom-right the hero's insurance offer; the blinds' detail is the ante. */
    val topIconVisible: StateFlow<Boolean> = flow<Boolean> { areaType.collect(GreatPokerClubFlowMapper(this)) }.stateIn(scope, SharingStarted.Eagerly, false)
    /**
     * Each of these runs a flow builder that hands its own collector to a mapper collecting the
     * source; all start eagerly and hold the given default until the first emission.
     */
    val bottomLeftIconVisible: StateFlow<Boolean> = flow<Boolean> { gameStateFlow.collect(TableStateFlowMapper(this)) }.stateIn(scope, SharingStarted.Eagerly, false)
    val bottomRightIconVisible: StateFlow<Boolean> = flow<Boolean> { gameStateFlow.collect(HasCardFlow(this)) }.stateIn(scope, SharingStarted.Eagerly, false)
    val potDetail: StateFlow<String?> = flow<String?> { gameStateFlow.collect(AmountTextMapper(this)) }.stateIn(scope, SharingStarted.Eagerly, null)

    /** The panel's overlay state (a first value of 7 or 9 tints it highlighted): no piece gives it, so it stays null. */
    val overlayState: StateFlow<Pair<Int, Any?>?> = MutableStateFlow(null)

    /** The seat the seat and bet rings turn to, whether the turn is animated, and whether the hero holds a seat
     *  (the hero seat's hand labels show at full alpha then). */
    class RelationsHolder(val relations: Flow<Pair<Int?, Boolean>>, val activeFlow: StateFlow<Boolean>)

    /**
     * A null value counts as expanded, so it becomes false; otherwise the flag flips, false to
     * true and back. Setting value must happen on the main thread, as MutableLiveData.setValue
     * requires.
     */
    fun toggleExpanded() {
        val isExpanded = isExpandedLiveData.value
        isExpandedLiveData.value = !(isExpanded ?: true)
    }

    companion object

    data class TableParams(val size: Int)
}

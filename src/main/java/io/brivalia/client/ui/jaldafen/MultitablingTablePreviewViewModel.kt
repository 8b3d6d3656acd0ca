/*
 * Builds the preview state for one table in a multitabling list, chosen by its index among the
 * ongoing games. The game at that index drives tableFlow, and most other properties derive from
 * it: seating, the turn timer, the hero's hand cards and per-slot visibility, a preview state that
 * yields progress, alert and bet-seek flags, and a club logo. The view writes selectedFlow and
 * isAlertDismissed, and these gate the bet-seek button and the alert. Two collectors started at
 * construction share the isTableOpenLogged flag so that one table-open analytics event is logged.
 * Property initializers and init blocks run top to bottom, so each derived value must stay below
 * what it reads.
 */
package io.brivalia.client.ui.jaldafen

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.viewmodel.CommonViewModel
import app.viewmodel.stateInScope
import app.viewmodel.stateInWhileSubscribed
import jaldafen.CardVisibilityFlow
import jaldafen.PocketCardsState as HandCardsState
import io.brivalia.client.entities.FirebaseEventType
import io.brivalia.client.ui.table.helper.AdviceDurationCalculator
import io.brivalia.client.ui.util.GameType
import io.brivalia.client.ui.util.ViewVisibility
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import app.util.flow.tickerFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import app.table.flow.CardRanking
import app.repo.ClubRepo
import app.repo.FirebaseAnalyticsTracker
import app.repo.GameByIndexFlow
import app.repo.OngoingGamesManager
import app.repo.PersonalDataRepo
import app.repo.TableRepo
import app.model.switches.SettingsRepository
import app.poker.model.OccupiedSeat
import app.poker.model.TableMessageAwaiting
import app.poker.model.TableState
import app.poker.ui.TimeProvider
import com.gazeborpc.gazebo.tables.poker.Card
import app.poker.model.TurnTimerEvent
import app.repo.GameAddressState
import io.brivalia.client.ui.util.extractSeatState

class MultitablingTablePreviewViewModel(
    index: Int,
    private val timerModifier: AdviceDurationCalculator,
    settingsRepo: SettingsRepository,
    ongoingGamesManager: OngoingGamesManager,
    private val tableRepo: TableRepo,
    private val timeProvider: TimeProvider,
    private val clubsRepo: ClubRepo,
    private val firebaseAnalyticsRepo: FirebaseAnalyticsTracker,
    private val personalDataRepo: PersonalDataRepo
) : CommonViewModel() {

    /** Sorting preference taken while no hand cards are dealt, so it only changes between hands. */
    private var sortHandCards = false
    /**
     * Set by whichever logging collector fires first; both check it before logging. It is a plain
     * field, not a flow.
     */
    var isTableOpenLogged = false
    /**
     * Read only when hasAlert emits, inside alertVisibility, so changing it alone does not
     * recompute the visibility.
     */
    var isAlertShown = false

    private val ongoingGameFlow = GameByIndexFlow(ongoingGamesManager.ongoingGamesFacade.getOngoingGames(), index)

    /**
     * flatMapLatest drops the previous table observation whenever the game at the index changes.
     * With no game it emits null, which is also the initial value.
     */
    val tableFlow = ongoingGameFlow
        .flatMapLatest { game -> game?.let { tableRepo.observeGameState(it.address) } ?: flowOf(null) }
        .stateInWhileSubscribed(viewModelScope, null)

    init {
        viewModelScope.launch {
            // Logs on the first non-null table, whether the game is played or observed. The flag
            // is set before the suspending log call, so later emissions skip it.
            tableFlow.filterNotNull().collect { table ->
                if (!isTableOpenLogged) {
                    isTableOpenLogged = true
                    logTableOpen(table)
                }
            }
        }
    }

    /**
     * A seated hero means heroSeatIndex is non-null. A missing table maps to null, which the
     * second map turns into false.
     */
    val isSeated = stateInScope(
        viewModelScope,
        tableFlow.map { table -> table?.let { it.heroSeatIndex != null } }
    )
        .map { it == true }
        .stateInWhileSubscribed(viewModelScope, false)

    /**
     * True while some game exists at this index.
     */
    val nameVisibilityState = ongoingGameFlow
        .map { it != null }
        .stateInWhileSubscribed(viewModelScope, false)
    // The hero's turn: the hero's seat has a turn timer
    val isOwnTurn = tableFlow
        .map { it?.extractSeatState() != null }
        .stateInWhileSubscribed(viewModelScope, false)
    val isSpectator = ongoingGameFlow
        .map { it is GameAddressState.ObservedGame }
        .stateInWhileSubscribed(viewModelScope, false)

    /**
     * Written by the view through visible. While it is true, the bet-seek button and the alert
     * stay hidden.
     */
    val selectedFlow = MutableStateFlow(false)

    val isTimerRunning = stateInScope(viewModelScope, settingsRepo.isTimerRunningWithoutAdvice)

    /**
     * Finds the hero's occupied seat and its pocket cards. The game type defaults to NLHE when the
     * table or its type is missing.
     */
    val handCards = tableFlow
        .map { table ->
            val gameType = table?.game?.gameType?.let(GameType::parse) ?: GameType.NLHE
            val pocketCards = table?.let { state ->
                state.seats
                    ?.filterIsInstance<OccupiedSeat>()
                    ?.find { seat -> seat.seatIndex == state.heroSeatIndex }
            }?.pocketCards
            // The sorting choice is copied from deckForSortingState only while the hero holds no
            // cards, so toggling the setting mid-hand takes effect at the next empty hand.
            if (pocketCards?.cards.isNullOrEmpty() && settingsRepo.deckForSortingState.value == false) {
                sortHandCards = false
            }
            if (pocketCards?.cards.isNullOrEmpty() && settingsRepo.deckForSortingState.value == true) {
                sortHandCards = true
            }
            // Both sorting branches sort, so the result is sorted exactly when sortHandCards is
            // true. For example, if the setting is turned off mid-hand while sortHandCards is
            // true, the cards stay sorted until the hand empties.
            val cards = if (settingsRepo.deckForSortingState.value == true && sortHandCards) {
                CardRanking().sortCards(pocketCards?.cards ?: emptyList())
            } else if (settingsRepo.deckForSortingState.value == false && sortHandCards) {
                CardRanking().sortCards(pocketCards?.cards ?: emptyList())
            } else {
                pocketCards?.cards ?: emptyList()
            }
            // The folded flag becomes the darkened flag that areCardsRevealed reads. With no hero
            // seat, the cards are empty and not folded.
            HandCardsState(
                gameType.numberOfHandCards,
                cards.map { it.card },
                pocketCards?.areCardsFolded ?: false
            )
        }
        .stateInWhileSubscribed(
            viewModelScope,
            HandCardsState(GameType.NLHE.numberOfHandCards, emptyList<Card>(), false)
        )

    /**
     * Mirrors the darkened flag, which handCards fills from the hero's folded state.
     */
    val areCardsRevealed = handCards
        .map { it.cardsDarkened }
        .stateInWhileSubscribed(viewModelScope, false)

    /**
     * The cast widens the list so that getOrNull yields null for a missing position. With two
     * cards, slot 3 gets null.
     */
    val slot1State = stateInScope(viewModelScope, handCards.map { (it.cards as List<Card?>).getOrNull(0) })
    val slot2State = stateInScope(viewModelScope, handCards.map { (it.cards as List<Card?>).getOrNull(1) })
    val slot3State = stateInScope(viewModelScope, handCards.map { (it.cards as List<Card?>).getOrNull(2) })
    // Slots 4 to 6 through their flows (CardIndex3Flow..CardIndex5Flow: indexes 3 to 5).
    val slot4State = stateInScope(viewModelScope, CardIndex3Flow(handCards))
    val slot5State = stateInScope(viewModelScope, CardIndex4Flow(handCards))
    val slot6State = stateInScope(viewModelScope, CardIndex5Flow(handCards))

    /**
     * When the hero is not seated, slots 1 and 2 fall back to INVISIBLE and keep their space,
     * while slots 3 to 6 fall back to GONE. When the hero is seated, each slot takes its per-card
     * visibility.
     */
    val slot1Visibility = combine(slotVisibility(0), isSeated) { visibility, seated ->
        if (seated) visibility else ViewVisibility.INVISIBLE
    }.stateInWhileSubscribed(viewModelScope, ViewVisibility.INVISIBLE)
    val slot2Visibility = combine(slotVisibility(1), isSeated) { visibility, seated ->
        if (seated) visibility else ViewVisibility.INVISIBLE
    }.stateInWhileSubscribed(viewModelScope, ViewVisibility.INVISIBLE)
    val slot3Visibility = combine(slotVisibility(2), isSeated) { visibility, seated ->
        if (seated) visibility else ViewVisibility.GONE
    }.stateInWhileSubscribed(viewModelScope, ViewVisibility.GONE)
    val slot4Visibility = combine(slotVisibility(3), isSeated) { visibility, seated ->
        if (seated) visibility else ViewVisibility.GONE
    }.stateInWhileSubscribed(viewModelScope, ViewVisibility.GONE)
    val slot5Visibility = combine(slotVisibility(4), isSeated) { visibility, seated ->
        if (seated) visibility else ViewVisibility.GONE
    }.stateInWhileSubscribed(viewModelScope, ViewVisibility.GONE)
    val slot6Visibility = combine(slotVisibility(5), isSeated) { visibility, seated ->
        if (seated) visibility else ViewVisibility.GONE
    }.stateInWhileSubscribed(viewModelScope, ViewVisibility.GONE)

    val progressStateLiveData: LiveData<ProgressState>
    val tableState: LiveData<TableLogoState>
    val showBetSeekButton: LiveData<Boolean>
    val hasAlert: Flow<Boolean>

    /**
     * Assigns the four values declared just above. alertTexts and alertVisibility below read
     * hasAlert, so this block must stay before them or they would read it before assignment.
     */
    init {
        // Only a change of the game's entityId passes, so table updates within the same game do
        // not recompute the preview or the logo.
        val distinctGameFlow = tableFlow
            .map { it?.game }
            .distinctUntilChangedBy { it?.entityId }
        // The preview is computed once per game, using the time at that moment. shareIn with
        // replay 1 lets progress, bet-seek and alert share one computation, which starts with the
        // first subscriber.
        val previewStateFlow = distinctGameFlow
            .map { game -> timerModifier.previewState(game, timeProvider.now()) }
            .shareIn(viewModelScope, SharingStarted.Lazily, 1)
        progressStateLiveData = previewStateFlow
            .map { it.progressState }
            .distinctUntilChanged()
            .asLiveData(Dispatchers.Default)
        // mapLatest cancels a pending logo lookup when a newer game arrives.
        tableState = distinctGameFlow
            .mapLatest { game -> clubsRepo.tableLogoState(game) }
            .shareIn(viewModelScope, SharingStarted.Lazily, 1)
            .asLiveData(Dispatchers.Default)
        // The button shows only when the row is not selected and the preview allows seeking a bet.
        showBetSeekButton = combine(previewStateFlow, selectedFlow) { previewState, selected ->
            !selected && previewState.canSeekBet
        }.asLiveData(Dispatchers.Default)
        hasAlert = previewStateFlow
            .map { it.hasAlert }
            .distinctUntilChanged()
    }

    /**
     * Recomputed with the current time whenever the alert flag changes. A newer flag cancels an
     * unfinished text lookup.
     */
    val alertTexts = stateInScope(
        viewModelScope,
        hasAlert.mapLatest { active -> timerModifier.alertText(active, timeProvider.now()) }
    )

    /**
     * Set by the view once the alert is closed. While it is true, alertVisibility stays GONE.
     */
    val isAlertDismissed = MutableStateFlow(false)

    /**
     * VISIBLE only when all of these hold: the preview has an alert, isAlertShown was false when
     * that flag last emitted, the alert is not dismissed, and the row is not selected. Otherwise
     * GONE.
     */
    val alertVisibility = stateInScope(
        viewModelScope,
        combine(
            hasAlert.mapLatest { active -> active && !isAlertShown },
            isAlertDismissed,
            selectedFlow
        ) { alertAllowed, dismissed, selected ->
            if (alertAllowed && !dismissed && !selected) ViewVisibility.VISIBLE else ViewVisibility.GONE
        }
    )

    /**
     * Sends a TableOpen event with the parsed game type name, empty when the type is absent or
     * parse gives null. It also reports whether any seat is a TableMessageAwaiting entry.
     */
    private suspend fun logTableOpen(table: TableState) {
        // Suspends until the user's id is known (logEvent's second argument), so the event is sent with it.
        val screenName = personalDataRepo.observeUserId().filterNotNull().first()
        firebaseAnalyticsRepo.logEvent(
            FirebaseEventType.TableOpen to mapOf(
                ANALYTICS_KEY_GAME_TYPE to table.game.gameType
                    ?.let(GameType::parse)?.name.orEmpty(),
                ANALYTICS_KEY_SEAT_AVAILABLE to table.seats.any { it is TableMessageAwaiting },
            ),
            screenName,
        )
    }

    private fun slotVisibility(slot: Int) = CardVisibilityFlow(handCards, slot)

    enum class ProgressState {
        NORMAL,
        DARKENED,
        HIGHLIGHTED
    }

    /**
     * Parameter keys of the TableOpen analytics event.
     */
    companion object {
        private const val ANALYTICS_KEY_GAME_TYPE = "game_type"
        private const val ANALYTICS_KEY_SEAT_AVAILABLE = "is_seat_available"
    }



    // The tables host's cards binding (MultitableTableCardBinding) reads these under its own names: a game at the index
    // shows its action button and either its cards or, while observed, its badge; the cards expand and the divider shows
    // while the hero is seated, and darken once folded; the turn-timer frame and table icon show on the hero's turn, the
    // frame counting down the turn (ms); a click opens the spectate menu unless selected.
    val isEmpty get() = nameVisibilityState
    val hasTables get() = nameVisibilityState
    val timerShown get() = isSpectator
    val previewHasSeat get() = isSeated
    val tableStateLive get() = isSeated
    val tablesLocked get() = areCardsRevealed
    val isFull get() = isOwnTurn
    val tableStateIsLoaded get() = isOwnTurn
    /**
     * The hero's turn timer, or null when there is no table or no timer. It feeds both the timer
     * length and the countdown.
     */
    private val turnTimer = tableFlow.map { it?.extractSeatState() }
    /**
     * Full turn length in milliseconds. A start of 1000 and an end of 16000 give 15000; no timer
     * gives 0.
     */
    val progressMaxLive: LiveData<Int> = turnTimer.map { timer -> timer?.let { (it.endAtMs - it.startAtMs).toInt() } ?: 0 }.asLiveData()
    /**
     * flatMapLatest replaces the countdown whenever the timer changes, so a new turn never keeps
     * the old ticker. No timer gives 0.
     */
    val tablesLive: LiveData<Int> = turnTimer.flatMapLatest { timer -> timer?.let(::timerRemainingAsFlow) ?: flowOf(0) }.asLiveData()
    val isVisible get() = selectedFlow.value
    /**
     * Delegates to selectedFlow's value, so assigning it re-drives showBetSeekButton and
     * alertVisibility.
     */
    var visible by selectedFlow::value
    /**
     * A getter alias of tableFlow, read by the second logging collector and by isObservedNoCards.
     */
    private val activeTables get() = tableFlow

    // The first three dealt cards, or null while a position is empty
    val card1: Flow<Card?> = handCards.map { state: HandCardsState -> (state.cards as List<Card?>).getOrNull(0) }

    val card2: Flow<Card?> = handCards.map { state: HandCardsState -> (state.cards as List<Card?>).getOrNull(1) }

    val card3: Flow<Card?> = handCards.map { state: HandCardsState -> (state.cards as List<Card?>).getOrNull(2) }

    /**
     * Hidden without collapsing while an observed game has a table but no hand. Otherwise a card
     * shows only when it is present.
     */
    val card1Visibility: Flow<ViewVisibility> =
        combine(cardVisibility(card1), isObservedNoCards()) { visibility: ViewVisibility, hidden: Boolean ->
            if (hidden) ViewVisibility.INVISIBLE else visibility
        }

    val card2Visibility: Flow<ViewVisibility> =
        combine(cardVisibility(card2), isObservedNoCards()) { visibility: ViewVisibility, hidden: Boolean ->
            if (hidden) ViewVisibility.INVISIBLE else visibility
        }

    /**
     * The third card collapses to GONE instead, matching slots 3 to 6.
     */
    val card3Visibility: Flow<ViewVisibility> =
        combine(cardVisibility(card3), isObservedNoCards()) { visibility: ViewVisibility, hidden: Boolean ->
            if (hidden) ViewVisibility.GONE else visibility
        }

    // Remaining turn time, recomputed against the current time on every tick
    fun timerRemainingAsFlow(timer: TurnTimerEvent): Flow<Int> {
        // Each tick subtracts the current time from endAtMs. An end of 16000 at a current time of
        // 10000 gives 6000.
        return tickerFlow(1000, 0) {
            (timer.endAtMs - timeProvider.now()).toInt()
        }
    }

    /**
     * Logs only for an observed game with a table. The flag is checked and set with no suspension
     * in between on the view model's scope, so only one of the two collectors logs.
     */
    init {
        // Observing the multitabling session and table state
        viewModelScope.launch {
            combine(ongoingGameFlow, activeTables) { state: GameAddressState?, tableInfo: TableState? ->
                Pair(state, tableInfo)
            }.collect { (state, tableInfo) ->
                // Logged only once, as soon as an observed game has its table state
                if (!isTableOpenLogged && state is GameAddressState.ObservedGame && tableInfo != null) {
                    // Set before logging (which waits for a screen), so the other logging collector never logs again for
                    // this view model.
                    isTableOpenLogged = true
                    logTableOpen(tableInfo)
                }
            }
        }
    }

    /**
     * A present card is VISIBLE and an empty position is INVISIBLE, so the row keeps its width.
     */
    private fun cardVisibility(card: Flow<Card?>): Flow<ViewVisibility> {
        return card.map { value: Card? ->
            if (value != null) ViewVisibility.VISIBLE else ViewVisibility.INVISIBLE
        }
    }

    /**
     * True only for an observed game whose table state exists but is not initialized (no hand dealt). A null
     * table state yields false, so visibility then follows card presence.
     */
    private fun isObservedNoCards(): Flow<Boolean> {
        return combine(ongoingGameFlow, activeTables) { _ongoingGame: GameAddressState?, _activeTables: TableState? ->
            _ongoingGame is GameAddressState.ObservedGame && _activeTables != null && _activeTables.hand == null
        }
    }
}

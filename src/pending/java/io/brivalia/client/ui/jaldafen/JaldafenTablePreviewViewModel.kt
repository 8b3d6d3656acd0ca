package io.brivalia.client.ui.jaldafen

import androidx.lifecycle.viewModelScope
import com.gazeborpc.gazebo.tables.poker.Card
import io.brivalia.client.ui.util.ViewVisibility
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.poker.model.TableState
import app.poker.model.TurnTimerEvent
import jaldafen.CardsState
import app.repo.GameAddressState

class JaldafenTablePreviewViewModel(
    gid: Long,
    serial: Long,
    gamesRepository: GamesRepository,
    tableStateRepository: TableStateRepository,
    jaldafenSessionRepository: JaldafenSessionRepository,
    timerState: JaldafenTimerState,
    timeProvider: TimeProvider,
    analytics: Analytics
) : BaseTablePreviewViewModel(
    gid,
    serial,
    gamesRepository,
    tableStateRepository,
    jaldafenSessionRepository,
    timerState,
    timeProvider,
    analytics
) {

    private var isTimerRunning = false

    // The first three dealt cards, or null while a position is empty
    val card1: Flow<Card?> = jaldafenCards.map { state: CardsState -> state.cards.getOrNull(0) }

    val card2: Flow<Card?> = jaldafenCards.map { state: CardsState -> state.cards.getOrNull(1) }

    val card3: Flow<Card?> = jaldafenCards.map { state: CardsState -> state.cards.getOrNull(2) }

    /**
     * The observed-without-cards flag overrides card presence, hiding the slot even when a card
     * exists.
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
     * Unlike the first two cards, the third collapses with GONE when hidden, so it gives up its
     * layout space instead of leaving a blank slot.
     */
    val card3Visibility: Flow<ViewVisibility> =
        combine(cardVisibility(card3), isObservedNoCards()) { visibility: ViewVisibility, hidden: Boolean ->
            if (hidden) ViewVisibility.GONE else visibility
        }

    // Remaining turn time, recomputed against the current time on every tick
    fun timerRemainingAsFlow(timer: TurnTimerEvent): Flow<Int> {
        // Can go negative once endAtMs has passed; for example, endAtMs 10_500 and now 10_000 give
        // 500.
        return tickerFlow {
            (timer.endAtMs - timeProvider.now()).toInt()
        }
    }

    init {
        // Observing the jaldafen session and table state
        viewModelScope.launch {
            // combine waits until both flows have emitted once, so nothing is logged before a
            // session and a table value both exist.
            combine(jaldafenSession, activeTables) { state: GameAddressState?, tableInfo: TableState? ->
                Pair(state, tableInfo)
            }.collect { (state, tableInfo) ->
                // Logged only once, as soon as an observed game has its table state
                if (!isTimerRunning && state is GameAddressState.ObservedGame && tableInfo != null) {
                    logTableOpen(tableInfo)
                    // Set after logging, so later emissions from either flow never log again for
                    // this view model.
                    isTimerRunning = true
                }
            }
        }
    }

    /**
     * A missing card stays INVISIBLE rather than GONE, so the slot keeps its place in the layout.
     */
    private fun cardVisibility(card: Flow<Card?>): Flow<ViewVisibility> {
        return card.map { value: Card? ->
            if (value != null) ViewVisibility.VISIBLE else ViewVisibility.INVISIBLE
        }
    }

    /**
     * True only for an observed game whose table state exists but is not initialized. A null table
     * state yields false, so visibility then follows card presence.
     */
    private fun isObservedNoCards(): Flow<Boolean> {
        return combine(jaldafenSession, activeTables) { _jaldafenSession: GameAddressState?, _activeTables: TableState? ->
            _jaldafenSession is GameAddressState.ObservedGame && _activeTables != null && !_activeTables.initialized
        }
    }
}

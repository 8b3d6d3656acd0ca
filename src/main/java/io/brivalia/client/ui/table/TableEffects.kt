package io.brivalia.client.ui.table

import app.poker.model.OccupiedSeat
import app.poker.model.TableState
import com.gazeborpc.gazebo.tables.poker.SeatStatus
import io.brivalia.client.ui.table.helper.TableEvent
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.transformLatest

/**
 * The table's sound effects (played by SoundEffectPlayer.setListener), read from each table state
 * against the one before it: what a seat did, what was dealt, who won, and the hero's turn.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class TableEffects(tableState: Flow<TableState>) {

    private val changes: Flow<Pair<TableState?, TableState>> =
        tableState.scan(null as Pair<TableState?, TableState>?) { last, state -> last?.second to state }
            .filterNotNull()

    private fun events(read: (TableState?, TableState) -> List<TableEvent>): Flow<TableEvent> =
        changes.flatMapConcat { (last, state) -> read(last, state).asFlow() }

    private fun TableState?.seat(index: Byte) =
        this?.seats?.filterIsInstance<OccupiedSeat>()?.firstOrNull { it.seatIndex == index }

    private fun seatEvents(state: TableState, last: TableState?, happened: (OccupiedSeat?, OccupiedSeat) -> Boolean) =
        state.seats.filterIsInstance<OccupiedSeat>().filter { happened(last.seat(it.seatIndex), it) }.map { it.seatIndex.toInt() }

    private fun statusEvents(status: SeatStatus, last: TableState?, state: TableState) =
        seatEvents(state, last) { before, now -> now.seatStatus == status && before?.seatStatus != status }

    /** A seat's bet grew. */
    val chipEffects = events { last, state ->
        seatEvents(state, last) { before, now -> (now.betAmount ?: 0) > (before?.betAmount ?: 0) }.map { TableEvent.Bet(it) }
    }

    /** Pocket cards reached a seat, or cards were added to the board. */
    val cardEffects = events { last, state ->
        val board = state.hand?.board.orEmpty().size
        val lastBoard = if (last?.hand?.id == state.hand?.id) last?.hand?.board.orEmpty().size else 0
        seatEvents(state, last) { before, now ->
            now.pocketCards?.cards.orEmpty().isNotEmpty() && before?.pocketCards?.cards.orEmpty().isEmpty()
        }.map { TableEvent.CardDealtToPlayer(it) } + (lastBoard until board).map { TableEvent.CardDealtToBoard(it) }
    }

    /** A seat folded. */
    val seatEffects = events { last, state -> statusEvents(SeatStatus.Fold, last, state).map { TableEvent.CardsDroppedByPlayer(it) } }

    /** A seat won the hand. */
    val winEffects = events { last, state ->
        seatEvents(state, last) { before, now -> now.winner != null && before?.winner == null }.map { TableEvent.Winner(it) }
    }

    /** A seat checked. */
    val actionEffects = events { last, state -> statusEvents(SeatStatus.Check, last, state).map { TableEvent.Check(state.version.orEmpty(), it) } }

    private val heroTimer = tableState.map { state -> state.heroSeatIndex?.let { state.seat(it) }?.timer }.distinctUntilChanged()

    /** The hero's turn ends in five seconds (its timer's end, by the clock the server stamps it with). */
    val timerEffects: Flow<TableEvent> = heroTimer.transformLatest { timer ->
        if (timer != null) {
            delay(timer.endAtMs - HERO_TURN_WARNING_MS - System.currentTimeMillis())
            emit(TableEvent.HeroTurnEndsSoon(true, true))
        }
    }

    /** The hero's turn began. */
    val soundEffects: Flow<TableEvent> = heroTimer.scan(null as Pair<Boolean, Boolean>?) { last, timer -> (last?.second ?: false) to (timer != null) }
        .filterNotNull().filter { it.second && !it.first }.map { TableEvent.IdleEvent }

    /** The street's bets went to the pot. */
    val potEffects = events { last, state ->
        val collected = if (last?.hand?.id != state.hand?.id) emptyList()
        else seatEvents(state, last) { before, now -> (before?.betAmount ?: 0) > 0 && (now.betAmount ?: 0) == 0L }
        if (collected.isEmpty()) emptyList() else listOf(TableEvent.BetsCollected(collected))
    }

    companion object {
        const val HERO_TURN_WARNING_MS = 5_000L
    }
}

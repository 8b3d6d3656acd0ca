package app.table.mappers

import android.util.SparseArray
import app.poker.model.Hand
import app.poker.model.OccupiedSeat
import app.poker.model.PokerCombination
import app.poker.model.Seat
import app.poker.model.TableState
import app.poker.ui.Event
import app.support.CloseableCoroutineScope
import app.lobby2.MappedBetFlow
import app.lobby2.RoutedFlow
import app.lobby2.SeatFlowAdapter
import app.lobby2.SingleSourceFlow
import app.lobby2.SourceSelectingFlow
import app.lobby2.TableFlowAdapter
import app.lobby2.UpstreamFlowAdapter
import app.table.flow.FirstSeatCollector
import app.table.flow.HeroSeatMapCollector
import app.table.flow.PlayerIdFlow
import app.table.flow.SeatIndexFlow
import app.table.flow.TableStateMapFlow
import app.table.flow.SeatListCollector2
import app.table.flow.SeatListSelector
import com.gazeborpc.gazebo.tables.poker.Card
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

// The table-state model's mappers: each runs the collector of its lambda kind.

/** The table's id (a seat's table key). */
class TableInfoFlow(source: Flow<TableState>, kind: Int) : Flow<String> by flow({ source.collect(TableStateMapFlow(this)) })

/** How many cards a hand deals each player. */
class TableLayoutFlow(source: Flow<TableState>, kind: Int) : Flow<Int?> by flow({ source.collect(SeatIndexFlow(this)) })

/** The hand of each table state. */
class CardsFlow(source: Flow<TableState>, kind: Int) : Flow<Hand?> by source.map({ it.hand })

/** The values that are not null: `MappedBetFlow` (kind 1, `filterNotNull`). */
@Suppress("UNCHECKED_CAST")
class NotNullFlow<T : Any>(source: Flow<T?>, kind: Int) : Flow<T> by (MappedBetFlow(source, kind) as Flow<T>)

/** The hand's boards, one list of cards a board (two with a double board): `RoutedFlow` (kind 1). */
@Suppress("UNCHECKED_CAST")
class PotCardsFlow(source: StateFlow<Hand?>, kind: Int) : Flow<List<List<Card>>?> by (RoutedFlow(source, kind) as Flow<List<List<Card>>?>)

/** The hand's pots with bets as text (PlayerFlowAdapter's kind 1 over the hand, `TextFlowMapper`). */
@Suppress("UNCHECKED_CAST")
class BoardCardsFlow(source: Flow<Hand?>, kind: Int) : Flow<String?> by (app.lobby2.PlayerFlowAdapter(source, kind) as Flow<String?>)

/** Whether there are side pots to show: `UpstreamFlowAdapter` (kind 1). */
@Suppress("UNCHECKED_CAST")
class ShowdownVisibilityFlow(source: SharedFlow<SparseArray<String>?>, kind: Int) : Flow<Boolean> by (UpstreamFlowAdapter(source, kind) as Flow<Boolean>)

/** The hero's combination on the first board. */
class SeatHandFlow(source: Flow<OccupiedSeat?>, kind: Int) : Flow<PokerCombination?> by flow({ source.collect(FirstSeatCollector(this)) })

/** The hero's combination on the second board: `SingleSourceFlow` (kind 1). */
@Suppress("UNCHECKED_CAST")
class SeatSecondHandFlow(source: StateFlow<OccupiedSeat?>, kind: Int) : Flow<PokerCombination?> by (SingleSourceFlow(source, kind) as Flow<PokerCombination?>)

/** The hero's seat and the hero's seat index. */
class SeatsStateHolder(scope: CloseableCoroutineScope, source: Flow<TableState>) {
    val seats: StateFlow<OccupiedSeat?> = flow { source.collect(HeroSeatMapCollector(this)) }.map { it as? OccupiedSeat }
        .stateIn(scope, SharingStarted.Eagerly, null)
    val seatChanges: Flow<Int?> = flow { source.collect(PlayerIdFlow(this)) }
}

/** The seats of each table state (ModeSwitchFlow's kind 0): their winners hold the showdown's cards. */
class HandSelector(kind: Int, source: Flow<TableState>) : Flow<List<Seat>> by flow({ source.collect(SeatListCollector2(this)) })

/** The cards of the winners' combinations, which the board and pocket cards are highlighted against. */
class ShowdownFlow(kind: Int, source: Flow<List<Seat>>) : Flow<Set<Card>> by source.map({ seats ->
    seats.filterIsInstance<OccupiedSeat>().flatMap(SeatListSelector).filterIsInstance<Card>().toSet()
})

/** The hero's seat: `TableFlowAdapter` (kind 1, `BlindLevelMapper`). */
@Suppress("UNCHECKED_CAST")
class ActionFlow(source: SharedFlow<TableState>, kind: Int) : Flow<Seat?> by (TableFlowAdapter(source, kind) as Flow<Seat?>)

/** The table queue's length: `SourceSelectingFlow` (kind 1, `SeatSizeCollector`). */
@Suppress("UNCHECKED_CAST")
class BannerFlow(source: SharedFlow<TableState>, kind: Int) : Flow<Int> by (SourceSelectingFlow(source, kind) as Flow<Int>)

/** The hand's first pot as text: `SeatFlowAdapter` (kind 1 over the hand, `SeatStatusMapCollector`). */
@Suppress("UNCHECKED_CAST")
class TableCardsFlow(source: StateFlow<Hand?>, kind: Int) : Flow<String?> by (SeatFlowAdapter(source, kind) as Flow<String?>)

/** An event on each change of the side pots' count (the side-pots panel shimmers on it). */
class LoseFlow(kind: Int, source: Flow<Int>) : Flow<Event<Int>> by source.distinctUntilChanged().map({ Event(it) })

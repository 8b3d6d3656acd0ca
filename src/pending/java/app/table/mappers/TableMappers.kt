package app.table.mappers

import android.util.SparseArray
import com.gazeborpc.gazebo.tables.poker.Card
import app.poker.model.Hand
import app.poker.model.OccupiedSeat
import app.poker.model.PokerCombination
import app.poker.model.TableState
import app.support.CloseableCoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

// The table-state model's mappers, read from what it does with each: the kind is the compiled lambda's slot.

/** The hand of each table state. */
class CardsFlow(source: Flow<TableState>, kind: Int) : Flow<Hand?> by source.map({ it.hand })

/** The values that are not null. */
class NotNullFlow<T : Any>(source: Flow<T?>, kind: Int) : Flow<T> by source.filterNotNull()

/** The hand's boards, one list of cards a board (two with a double board). */
class PotCardsFlow(source: Flow<Hand?>, kind: Int) : Flow<List<List<Card>>?> by source.map({ it?.boards })

/** The hand's board cards. */
class BoardCardsFlow(source: Flow<Hand?>, kind: Int) : Flow<List<Card>?> by source.map({ it?.board })

/** Whether there are side pots to show. */
class ShowdownVisibilityFlow(source: Flow<SparseArray<String>?>, kind: Int) : Flow<Boolean> by source.map({ it != null })

/** The hero's combination on the first board. */
class SeatHandFlow(source: Flow<OccupiedSeat?>, kind: Int) : Flow<PokerCombination?> by source.map({ it?.pocketCards?.combination })

/** The hero's combination on the second board. */
class SeatSecondHandFlow(source: Flow<OccupiedSeat?>, kind: Int) :
    Flow<PokerCombination?> by source.map({ it?.pocketCards?.combinations?.getOrNull(1) })

/** The hero's seat (the occupied seat at the hero's index) and the hero's seat index. */
class SeatsStateHolder(scope: CloseableCoroutineScope, source: Flow<TableState>) {
    val seats: StateFlow<OccupiedSeat?> = source.map { state ->
        state.seats.filterIsInstance<OccupiedSeat>().firstOrNull { it.seatIndex == state.heroSeatIndex }
    }.stateIn(scope, SharingStarted.Eagerly, null)
    val seatChanges: Flow<Int?> = source.map { it.heroSeatIndex?.toInt() }
}

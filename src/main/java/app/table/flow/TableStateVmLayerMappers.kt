package app.table.flow

import app.poker.model.Seat
import app.poker.model.TableState
import com.gazeborpc.gazebo.tables.poker.Card
import app.lobby2.MappedStackFlow
import app.lobby2.ProjectedFlow
import app.lobby2.SourceSelectingFlow
import app.lobby2.UpstreamFlowAdapter
import app.poker.model.Hand
import io.brivalia.client.ui.main.AreaType
import android.util.SparseArray
import app.poker.model.OccupiedSeat
import app.poker.model.PokerCombination
import com.gazeborpc.gazebo.tables.poker.SeatStatus
import io.brivalia.client.ui.util.GameType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

// The table-state model's own mappers, over the collectors of their lambda kinds.

/** The seats that won (isHeroCardsDarkened's seat list). */
@Suppress("UNCHECKED_CAST")
class WinnerSeatMapper(kind: Int, source: Flow<TableState>) :
    Flow<List<Seat>> by flow({ source.collect(FilteredSeatCollector(this as kotlinx.coroutines.flow.FlowCollector<Any?>)) })

/** The first board's cards: `MappedFlowCollector` (kind 0, over the state of the board cards). */
@Suppress("UNCHECKED_CAST")
class FirstCardsMapper(source: Flow<List<List<Card>>?>, kind: Int) : Flow<List<Card>?> by (MappedFlowCollector(source, kind) as Flow<List<Card>?>)

/** The second board's cards. */
class SecondCardsMapper(source: Flow<List<List<Card>>?>, kind: Int) : Flow<List<Card>?> by flow({ source.collect(SecondBoardCardMapper(this)) })

/** Whether the table sits in the recommended public club: `UpstreamFlowAdapter` (kind 0). */
@Suppress("UNCHECKED_CAST")
class AreaMapper(source: StateFlow<AreaType>, kind: Int) : Flow<Boolean> by (UpstreamFlowAdapter(source, kind) as Flow<Boolean>)

/** Whether a seat has won the hand: `MappedStackFlow` (kind 0; bombPotAnteIsVisible's second value). */
@Suppress("UNCHECKED_CAST")
class ShowdownMapper(source: SharedFlow<TableState>, kind: Int) : Flow<Boolean> by (MappedStackFlow(source, kind) as Flow<Boolean>)

/** Whether the tournament has a snapshot: `MappedStackFlow` (kind 1; bombPotOption's flag). */
@Suppress("UNCHECKED_CAST")
class ResultFlow(source: SharedFlow<TableState>, kind: Int) : Flow<Boolean?> by (MappedStackFlow(source, kind) as Flow<Boolean?>)

/** The tournament level's bomb-pot ante in big blinds, "1" without one: `ProjectedFlow` (kind 1). */
@Suppress("UNCHECKED_CAST")
class TableNumberFlow(kind: Int, source: SharedFlow<TableState>) : Flow<String> by (ProjectedFlow(kind, source) as Flow<String>)

/** Whether the hand has bets in its pots (a kind 0 over the hand, as the pot texts are its kind 1). */
class HeroCardsMapper(source: Flow<Hand?>, kind: Int) : Flow<Boolean> by flow({ source.collect(FlagFlowMapper(this)) })

/** The table's seat count, from the raw game states: `SourceSelectingFlow` (kind 0). */
@Suppress("UNCHECKED_CAST")
class SourceMapper(source: Flow<TableState>, kind: Int) : Flow<TableViewModel.TableParams> by (SourceSelectingFlow(source, kind) as Flow<TableViewModel.TableParams>)

/** The seats still in the hand (not folded). */
class HandStateMapper(source: Flow<List<Seat>>) : Flow<List<Seat>> by source.map({ seats ->
    seats.filter { it is OccupiedSeat && it.seatStatus != SeatStatus.Fold }
})

// The three kind-0 LiveData the table info binding reads (a blinds pair, a game type, a name), in the order both list them.

/** The small and big blinds as text (`TableTimeMapper`; the table info's `potTitle`). */
class DealerMapper(source: Flow<TableState>, kind: Int) : Flow<Pair<String?, String?>> by flow({ source.collect(TableTimeMapper(this)) })

/** The hand's pots. */
class PotMapper(source: Flow<TableState>, kind: Int) : Flow<List<Long>?> by source.map({ it.hand?.pots })

/** The seated players' statuses. */
class PlayerStateMapper(source: Flow<TableState>, kind: Int) :
    Flow<List<SeatStatus?>> by source.map({ state -> state.seats.filterIsInstance<OccupiedSeat>().map { it.seatStatus } })

/** Whether the hero plays here (the model's hero flag). */
class HeroStateMapper(source: StateFlow<Boolean>, model: TableViewModel) : Flow<Boolean> by source

/** The hand's seats while the hero is or was seated, else none. */
class HeroSeatCombiner(model: TableViewModel) : suspend (List<Seat>, Any?, Any?) -> List<Seat> {
    override suspend fun invoke(seats: List<Seat>, seated: Any?, wasSeated: Any?) = if (seated != null || wasSeated != null) seats else emptyList()
}

/** The game type (`GameTypeMapCollector`; the table info's `gameType`). */
class BoardMapper(source: Flow<TableState>, kind: Int) : Flow<GameType?> by flow({ source.collect(GameTypeMapCollector(this)) })

/** The table's name (`PlayerNameMapCollector`; the table info's `nameText`). */
class WinnersMapper(source: Flow<TableState>, kind: Int) : Flow<String?> by flow({ source.collect(PlayerNameMapCollector(this)) })

/** How many players are seated. */
class PlayersMapper(source: Flow<TableState>, kind: Int) : Flow<Int?> by source.map({ state -> state.seats.count { it is OccupiedSeat } })

/** The latest players count, as it came. */
class PlayersCountTransform(model: TableViewModel) : suspend (Int) -> Int? {
    override suspend fun invoke(count: Int): Int? = count
}

/** Whether the hero holds a seat at the table. */
class HeroActiveMapper(source: Flow<TableState>, model: TableViewModel) : Flow<Boolean> by source.map({ it.heroSeatIndex != null })

/** How many seats the table has. */
class SeatCountMapper(source: Flow<TableState>) : Flow<Short> by source.map({ it.seats.size.toShort() })

/** Starts the winners' flow with no winner (an `onStart` block). */
@Suppress("FunctionName")
fun InitialWinEmitter(): suspend FlowCollector<Any?>.() -> Unit = { emit(null) }

/** How many pots the side-pot list has. */
class LoseMapper(source: Flow<SparseArray<String>>, kind: Int) : Flow<Int> by source.map({ it.size() })

/** The hero's combination (ConditionalFlowCollector's kind 0, `FirstMatchingActionFlow`). */
class HeroCombinationMapper(source: Flow<TableState>, kind: Int, model: TableViewModel) :
    Flow<PokerCombination?> by flow({ source.collect(FirstMatchingActionFlow(this, model)) })

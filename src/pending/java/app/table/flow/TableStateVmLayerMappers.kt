package app.table.flow

import app.poker.model.Seat
import app.poker.model.TableState
import com.gazeborpc.gazebo.tables.poker.Card
import io.brivalia.client.ui.main.AreaType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

// The table-state model's own mappers, over the built collectors of their compiled lambda slots.

/** The seats that won (isHeroCardsDarkened's seat list). */
@Suppress("UNCHECKED_CAST")
class WinnerSeatMapper(kind: Int, source: Flow<TableState>) :
    Flow<List<Seat>> by flow({ source.collect(FilteredSeatCollector(this as kotlinx.coroutines.flow.FlowCollector<Any?>)) })

/** The first board's cards. */
class FirstCardsMapper(source: Flow<List<List<Card>>?>, kind: Int) : Flow<List<Card>?> by flow({ source.collect(BoardCardsFirstCollector(this)) })

/** The second board's cards. */
class SecondCardsMapper(source: Flow<List<List<Card>>?>, kind: Int) : Flow<List<Card>?> by flow({ source.collect(SecondBoardCardMapper(this)) })

/** Whether the table sits in a club area. */
class AreaMapper(source: Flow<AreaType>, kind: Int) : Flow<Boolean> by source.map({ it != AreaType.OTHER })

/** Whether the table takes an ante (bombPotAnteIsVisible's second value). */
class ShowdownMapper(source: Flow<TableState>, kind: Int) : Flow<Boolean> by flow({ source.collect(LongPositiveCollector(this)) })

package app.table.flow

import app.poker.model.Seat
import app.poker.model.TableState
import com.gazeborpc.gazebo.tables.poker.Card
import app.lobby2.RecommendedClubMapEmitter
import app.lobby2.WinnerDeterminedCollector
import app.poker.model.Hand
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

/** Whether the table sits in the recommended public club (UpstreamFlowAdapter's kind 0). */
class AreaMapper(source: Flow<AreaType>, kind: Int) : Flow<Boolean> by flow({ source.collect(RecommendedClubMapEmitter(this)) })

/** Whether a seat has won the hand (MappedStackFlow's kind 0; bombPotAnteIsVisible's second value). */
class ShowdownMapper(source: Flow<TableState>, kind: Int) : Flow<Boolean> by flow({ source.collect(WinnerDeterminedCollector(this)) })

/** Whether the tournament has a snapshot (MappedStackFlow's kind 1; bombPotOption's flag). */
class ResultFlow(source: Flow<TableState>, kind: Int) : Flow<Boolean?> by flow({ source.collect(TableHasSnapshotFlow(this)) })

/** The tournament level's bomb-pot ante in big blinds, "1" without one (ProjectedFlow's kind 1). */
class TableNumberFlow(kind: Int, source: Flow<TableState>) : Flow<String> by flow({ source.collect(TableStateStringFlow(this)) })

/** Whether the hand has bets in its pots (a kind 0 over the hand, as the pot texts are its kind 1). */
class HeroCardsMapper(source: Flow<Hand?>, kind: Int) : Flow<Boolean> by flow({ source.collect(FlagFlowMapper(this)) })

/** The table's seat count, from the raw game states (SourceSelectingFlow's kind 0). */
class SourceMapper(source: Flow<TableState>, kind: Int) : Flow<TableViewModel.TableParams> by flow({ source.collect(SeatCountCollector(this)) })

package app.table.flow

import app.poker.model.OccupiedSeat
import app.poker.model.PocketCard
import app.poker.model.Seat
import app.poker.model.TableState
import io.brivalia.client.ui.main.AreaType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

// The table-state model's own mappers, read from the pieces that take their values.

/** The hero's card at one position (heroCardVisibilities' first value). */
class SeatMapper(source: Flow<List<*>>, index: Int) : Flow<PocketCard?> by source.map({ it.getOrNull(index) as PocketCard? })

/** The seats that won (isHeroCardsDarkened's seat list). */
class WinnerSeatMapper(kind: Int, source: Flow<TableState>) :
    Flow<List<Seat>> by source.map({ state -> state.seats.filter { (it as? OccupiedSeat)?.winner != null } })

/** Whether the table sits in a club area. */
class AreaMapper(source: Flow<AreaType>, kind: Int) : Flow<Boolean> by source.map({ it != AreaType.OTHER })

/*
 * Turns each table state into card stack parameters for the view model's seat and emits them,
 * always with PLAYER as owner.
 */
package app.lobby2

import app.poker.model.OccupiedSeat
import app.poker.model.TableState
import app.poker.ui.CardStackParams
import io.brivalia.client.ui.util.CardOwner
import io.brivalia.client.ui.util.PokerCardUtils
import kotlinx.coroutines.flow.FlowCollector

class SeatInfoMapper(private val collector: FlowCollector<CardStackParams>,
                     private val viewModel: SeatViewModel)
    : FlowCollector<TableState>
{
    override suspend fun emit(value: TableState) {
        // When getHandCardCount returns null, the count falls back to the default seat config's
        // cardCount.
        val count = PokerCardUtils.getHandCardCount(value).let {
            if (it != null) return@let it
            SeatViewModel.defaultSeatConfig.cardCount
        }
        // An index out of range or a seat that is not occupied gives null here, so hasVisibleCard
        // ends up false.
        val seat = value.seats.getOrNull(viewModel.seatIndex) as? OccupiedSeat
        val cards = seat?.pocketCards
        val hasVisibleCard = cards?.cards?.any { it.card != null } ?: false
        collector.emit(CardStackParams(count, hasVisibleCard, CardOwner.PLAYER))
    }
}

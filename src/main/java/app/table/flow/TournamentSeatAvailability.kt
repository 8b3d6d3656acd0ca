/*
 * Decides whether a seat can be booked and returns that flag paired with the view model's current
 * game address.
 */
package app.table.flow

import app.poker.model.Seat
import app.poker.model.TableMessageAwaiting
import io.brivalia.client.entities.AbstractGameAddress
import io.brivalia.client.entities.TournamentAddress
import io.brivalia.client.ui.table.TableViewModel

class TournamentSeatAvailability(
    private val seats: List<Seat>,
    private val timerOnBigBlind: Boolean,
    private val timerOnSmallBlind: Boolean?,
    private val owner: TableViewModel
) {
    fun availability(): Pair<Boolean, AbstractGameAddress?> {
        // The result is true only for a tournament address when every seat is a
        // TableMessageAwaiting (an empty list passes), timerOnBigBlind is true and
        // timerOnSmallBlind is exactly false, so a null there yields false.
        val isAbleToBook =
            owner.gameAddress is TournamentAddress && (seats.none { seat -> seat !is TableMessageAwaiting } && (timerOnBigBlind && timerOnSmallBlind == false))
        return isAbleToBook to (owner.gameAddress)
    }
}

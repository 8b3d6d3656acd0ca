/*
 * Casts each emitted value to a nullable OccupiedSeat and forwards that seat's winner upstream, or
 * null when there is no seat.
 */
package app.lobby2

import app.poker.model.Winner
import kotlinx.coroutines.flow.FlowCollector
import app.poker.model.OccupiedSeat

class PlayerMapCollector(private val upstream: FlowCollector<Winner?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val seat = value as OccupiedSeat?
        upstream.emit(if (seat == null) null else seat.winner)
    }
}

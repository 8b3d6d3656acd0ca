/*
 * Turns each nullable occupied seat into the stack text shown for it, using the in-game stack
 * before the deposit and formatting the chosen number with TimeFormatter.
 */
package app.table.flow

import app.extensions.TimeFormatter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.poker.model.OccupiedSeat

internal class HeroSeatStackFlow(private val upstream: Flow<OccupiedSeat?>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(HeroSeatStackCollector(collector))
    }

    private class HeroSeatStackCollector(private val downstream: FlowCollector<String>) : FlowCollector<OccupiedSeat?> {
        override suspend fun emit(value: OccupiedSeat?) {
            // A null seat, or a seat whose inGameStack and deposit are both null, gives the
            // literal "0", which never goes through TimeFormatter.
            val formattedStack = value
                ?.let { occupiedSeat -> occupiedSeat.inGameStack ?: occupiedSeat.deposit }
                ?.let { TimeFormatter.format(false, it) }
                ?: "0"
            downstream.emit(formattedStack)
        }
    }
}

/*
 * Turns each nullable seat and table pair into a flag. After a 400 ms delay it forwards true for a
 * pair and false for null.
 */
package app.lobby2

import app.poker.model.TableState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class DelayedFlagCollector(
        private val upstream: FlowCollector<Boolean>) : FlowCollector<Pair<SeatViewModel, TableState>?> {

    override suspend fun emit(value: Pair<SeatViewModel, TableState>?) {
        // The delay suspends the emitter, so each value reaches upstream at least 400 ms after it
        // arrives.
        delay(400)
        upstream.emit(value != null)
    }
}

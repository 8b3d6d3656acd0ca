/*
 * Casts each emitted value to a nullable Winner and forwards TimeFormatter.format(false, amount)
 * upstream as a string, or null when there is no winner.
 */
package app.lobby2

import app.extensions.TimeFormatter
import app.poker.model.Winner
import kotlinx.coroutines.flow.FlowCollector

class PlayerNameMapper(private val upstream: FlowCollector<String?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val winner = value as Winner?
        val mappedWinnerName = if (winner != null) TimeFormatter.format(false, winner.amount) else null
        upstream.emit(mappedWinnerName)
    }
}

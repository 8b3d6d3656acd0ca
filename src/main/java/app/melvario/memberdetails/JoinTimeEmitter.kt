/*
 * Turns each wallet list into one time string by formatting the first wallet's balance with
 * TimeFormatter and passing it to the wrapped collector.
 */
package app.melvario.memberdetails

import app.extensions.TimeFormatter
import app.lorderio.Wallet
import kotlinx.coroutines.flow.FlowCollector

internal class JoinTimeEmitter(
    private val collector: FlowCollector<String>,
) : FlowCollector<List<Wallet>> {
    override suspend fun emit(value: List<Wallet>) {
        // An empty list falls back to 0L.
        val time = value.getOrNull(0)?.balance ?: 0L
        val transformed = TimeFormatter
            .format(false, time)
        collector.emit(transformed)
    }
}

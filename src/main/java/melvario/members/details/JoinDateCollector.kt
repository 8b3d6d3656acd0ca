/*
 * Converts each wallet list into a formatted string using the first wallet's balance, for
 * JoinDateFlow.
 */
package melvario.members.details

import app.extensions.TimeFormatter
import app.lorderio.Wallet
import kotlinx.coroutines.flow.FlowCollector

internal class JoinDateCollector(private val collector: FlowCollector<String>) : FlowCollector<List<Wallet>> {
    override suspend fun emit(value: List<Wallet>) {
        // An empty list or a null balance formats 0, and any wallets after index 0 are ignored.
        collector.emit(TimeFormatter.format(false, (value).getOrNull(0)?.balance ?: 0))
    }
}

/*
 * Presents a wallet-list flow as text: each list it collects goes through JoinTimeEmitter and
 * becomes one formatted time string.
 */
package app.melvario.memberdetails

import app.lorderio.Wallet
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class JoinTimeFlow(private val source: Flow<List<Wallet>>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(JoinTimeEmitter(collector))
    }
}

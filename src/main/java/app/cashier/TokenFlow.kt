/*
 * Maps each User emitted by the source to its id string, forwarding one value downstream for every
 * source emission.
 */
package app.cashier

import app.lobby2.MappedBetFlow
import auth.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TokenFlow(private val source: MappedBetFlow) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        // Each call to collect starts a fresh collection of the source.
        source.collect(TokenMapper(collector))
    }

    private class TokenMapper(private val collector: FlowCollector<String>) : FlowCollector<User> {
        override suspend fun emit(value: User) {
            collector.emit(value.id)
        }

    }
}

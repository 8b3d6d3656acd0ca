/*
 * Forwards the id of each received user to the collector, and null when the user is null.
 */
package app.lobby2

import auth.User
import kotlinx.coroutines.flow.FlowCollector

internal class UserIdFlowMapper(private val collector: FlowCollector<String?>) : FlowCollector<User?> {
    override suspend fun emit(value: User?) = collector.emit(value?.id)
}

/*
 * Maps each emitted user to its id, emitting null whenever the user is null; upstream is collected
 * anew for every collector.
 */
package app.onboarding

import auth.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserIdFlow(private val userFlow: Flow<User?>) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) =
        userFlow.collect { user ->
            collector.emit(user?.id)
        }
}

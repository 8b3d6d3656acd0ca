package app.repo

import app.userinfo.User
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector adapter that passes each user's displayName on to the wrapped collector. A null user
 * is sent on as null.
 */
class DisplayNameFlow(
    private val upstream: FlowCollector<String?>
) : FlowCollector<User?> {
    override suspend fun emit(value: User?) {
        upstream.emit(value?.displayName)
    }
}

package app.model

import app.userinfo.User
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each [User] to its [User.displayId], or null when there is no user.
 */
class UserNameCollector(
    private val collector: FlowCollector<String?>
): FlowCollector<User?> {
    override suspend fun emit(value: User?) {
        // A null user gives null rather than skipping the emission.
        val name = value?.displayId
        collector.emit(name)
    }
}

/*
 * Emits the avatar of each user it receives, or null when the user is null.
 */
package app.model

import app.userinfo.User
import kotlinx.coroutines.flow.FlowCollector

class VpipMapCollector(
    private val collector: FlowCollector<String?>
) : FlowCollector<User?> {
    override suspend fun emit(value: User?) {
        collector.emit(value?.avatar)
    }
}

/*
 * Forwards each user's avatar value downstream, or null when the user is null.
 */
package app.melvario.memberdetails

import app.userinfo.User
import kotlinx.coroutines.flow.FlowCollector

class MemberNameCollector(
    private val downstream: FlowCollector<String?>
) : FlowCollector<User?> {

    override suspend fun emit(value: User?) {
        val name = value?.avatar

        downstream.emit(name)
    }

}

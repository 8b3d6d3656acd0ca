/*
 * Forwards each user's displayName downstream, or null when the user itself is null.
 */
package app.melvario.memberdetails

import app.userinfo.User
import kotlinx.coroutines.flow.FlowCollector

class MemberFieldCollector(
    private val downstream: FlowCollector<String?>
) : FlowCollector<User?> {

    override suspend fun emit(value: User?) {
        val name = value?.displayName

        downstream.emit(name)
    }

}

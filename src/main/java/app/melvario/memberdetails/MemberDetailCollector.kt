/*
 * Forwards each user's displayId downstream, or null when the user is null.
 */
package app.melvario.memberdetails

import app.userinfo.User
import kotlinx.coroutines.flow.FlowCollector

class MemberDetailCollector(
    private val downstream: FlowCollector<String?>
) : FlowCollector<User?> {

    override suspend fun emit(value: User?) {
        val code = value?.displayId

        downstream.emit(code)
    }

}

/*
 * Forwards each user's isOnline flag downstream; a null user yields null rather than false.
 */
package app.melvario.memberdetails

import app.userinfo.User
import kotlinx.coroutines.flow.FlowCollector

class MemberFlagCollector(
    private val downstream: FlowCollector<Boolean?>
) : FlowCollector<User?> {

    override suspend fun emit(value: User?) {
        val isOnline = value?.isOnline

        downstream.emit(isOnline)
    }

}

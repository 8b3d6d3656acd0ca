/*
 * Maps a user state flow to each user's online flag through MemberFlagCollector. As with any
 * StateFlow, collecting it never completes on its own.
 */
package app.melvario.memberdetails

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import app.userinfo.User

class MemberFlagFlow(
    private val source: StateFlow<User?>
) : Flow<Boolean?> {

    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        val inner = MemberFlagCollector(collector)

        source.collect(inner)
    }

}

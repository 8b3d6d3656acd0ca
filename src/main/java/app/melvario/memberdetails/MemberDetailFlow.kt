package app.melvario.memberdetails

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import app.userinfo.User

class MemberDetailFlow(
    private val source: StateFlow<User?>
) : Flow<String?> {

    override suspend fun collect(collector: FlowCollector<String?>) {
        // Each user from the source is mapped to its displayId, null passing through.
        val mapper = MemberDetailCollector(collector)

        source.collect(mapper)
    }

}

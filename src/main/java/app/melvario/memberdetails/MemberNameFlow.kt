package app.melvario.memberdetails

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import app.userinfo.User

class MemberNameFlow(
    private val source: StateFlow<User?>
) : Flow<String?> {

    override suspend fun collect(collector: FlowCollector<String?>) {
        // Each user from the source is mapped to its avatar value, null passing through.
        val mapping = MemberNameCollector(collector)
        source.collect(mapping)
    }

}

package app.melvario.memberdetails

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.i0_2

class MemberFieldFlow(
    private val source: i0_2
) : Flow<String?> {

    override suspend fun collect(collector: FlowCollector<String?>) {
        // Each user from B is mapped to its displayName, null passing through.
        val mapping = MemberFieldCollector(collector)

        source.B.collect(mapping)
    }

}

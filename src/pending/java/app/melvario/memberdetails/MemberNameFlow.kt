package app.melvario.memberdetails

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.i0_2

class MemberNameFlow(
    private val source: i0_2
) : Flow<String?> {

    override suspend fun collect(collector: FlowCollector<String?>) {
        // Each user from B is mapped to its avatar value, null passing through.
        val mapping = MemberNameCollector(collector)
        source.B.collect(mapping)
    }

}

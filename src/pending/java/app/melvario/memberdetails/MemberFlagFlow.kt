package app.melvario.memberdetails

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.i0_2

class MemberFlagFlow(
    private val source: i0_2
) : Flow<Boolean?> {

    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        // Each user from B becomes its isOnline value, null when the user is null.
        val inner = MemberFlagCollector(collector)

        source.B.collect(inner)
    }

}

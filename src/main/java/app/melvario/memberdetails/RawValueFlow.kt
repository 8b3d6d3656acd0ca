/*
 * Turns a MemberActivity flow into a flow of hands-played strings by collecting the source through
 * a new RawValueCollector on each collect call.
 */
package app.melvario.memberdetails

import app.clubs2.MemberActivity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RawValueFlow(
    val source: Flow<MemberActivity?>,
) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(RawValueCollector(collector))
    }

}

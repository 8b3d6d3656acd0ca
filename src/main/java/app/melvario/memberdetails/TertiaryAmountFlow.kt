/*
 * Turns a MemberActivity flow into a flow of buy-in strings by collecting the source through a new
 * TertiaryAmountCollector on every collect call.
 */
package app.melvario.memberdetails

import app.clubs2.MemberActivity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TertiaryAmountFlow(
    val source: Flow<MemberActivity?>,
) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(TertiaryAmountCollector(collector))
    }

}

/*
 * One Flow class serves several roles, chosen by the index fixed at construction. Each collect
 * branches on that index and forwards to a different collector.
 */
package app.lobby2

import kotlin.jvm.internal.z_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.W_2
import kotlinx.coroutines.flow.h0_2
import kotlinx.coroutines.flow.i0_2
import repository.RepoCollector

class SwitchingFlowCollector(
    private val upstream: Flow<*>,
    private val index: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Indexes 0 and 1 require upstream to be of a specific type and throw ClassCastException
        // otherwise, while any other index collects upstream itself.
        when (index) {
            0 -> {
                val src = upstream as i0_2<*>
                src.B.collect(SeatBooleanCollector(collector))
                return
            }
            1 -> {
                val src = upstream as h0_2<*>
                src.A.collect(RepoCollector(collector))
                return
            }
            else -> {
                // A fresh z_2 is created per collect call, so separate collections don't share
                // one.
                val latestHolder = z_2()
                upstream.collect(W_2(latestHolder, collector))
            }
        }
    }
}

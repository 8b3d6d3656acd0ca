/*
 * Builds a fresh inner chain for every upstream value: the source flow is indexed, wrapped, and
 * passed to r_2 with a new WinnerDeterminedContinuation, then given to U_2.l.
 */
package app.lobby2

import com.google.android.gms.measurement.internal.U_2
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.k0_2
import kotlinx.coroutines.flow.r_2

class SeatFlatMapLatestSuspend(
    private val sourceFlow: k0_2<*>,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    /**
     * The incoming value is never read, so every call builds the same chain from sourceFlow.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        val seatFlow = IndexedSourceFlow(sourceFlow, 0)
        val filtered = WrappingFlow(seatFlow)
        // A new instance is made on each call.
        val innerProducer = WinnerDeterminedContinuation(2, null)
        val result = r_2(innerProducer, filtered)
        U_2.l(collector, result)
    }
}

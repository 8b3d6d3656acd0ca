/*
 * Emits true only when the value is SeatStatus.Sitout; null emits false, and a value of another
 * type throws ClassCastException.
 */
package app.lobby2

import com.gazeborpc.gazebo.tables.poker.SeatStatus
import kotlinx.coroutines.flow.FlowCollector

internal class SeatSitoutMapper(
    private val upstream: FlowCollector<Boolean>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        upstream.emit(value as SeatStatus? === SeatStatus.Sitout)
    }
}

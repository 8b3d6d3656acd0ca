package app.lobby2

import com.google.android.gms.measurement.internal.U_2
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOf

/** flatMapLatest lambda as a class — each emission from the upstream flow triggers invoke(flag). */
class SeatFlatMapLatestLambda(private val viewModel: SeatViewModel) {
    /**
     * When on a table the result is a single false, so seat flags are observed only while off a
     * table.
     */
    suspend operator fun invoke(downstream: FlowCollector<Boolean?>, onTable: Boolean) {
        val flow = if (onTable) {
            flowOf(false)
        } else {
            // Each new upstream flag cancels the previously chosen flow, so only the latest flow
            // reaches downstream.
            MappedSeatFlow(viewModel.seatFlags, 0)
        }
        // Forwards every value of the chosen flow to the downstream collector
        U_2.l(downstream, flow)
    }
}

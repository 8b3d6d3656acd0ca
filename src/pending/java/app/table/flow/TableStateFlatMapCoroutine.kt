package app.table.flow

import com.google.android.gms.measurement.internal.U_2
import kotlinx.coroutines.flow.FlowCollector

class TableStateFlatMapCoroutine(private val viewModel: TableViewModel) {

    suspend fun invoke(collector: FlowCollector<Any?>, it: Int) {
        val stateFlow = viewModel.tableState
        // The collector is checked before collection starts, so an invalid one fails before any
        // state is read.
        U_2.m(collector)
        // Each table state goes through DealerPositionCollector together with the flat-mapped Int.
        val positionCollector = DealerPositionCollector(collector, it)
        stateFlow.collect(positionCollector)
    }
}

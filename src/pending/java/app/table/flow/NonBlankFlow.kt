package app.table.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.i0_2

class NonBlankFlow(
    private val source: i0_2<String>
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Collects the inner flow of the wrapped source, not the wrapper itself.
        source.B.collect(NonBlankCollector(collector))
    }
}

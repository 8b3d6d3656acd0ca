package app.lobby2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.i0_2

class NonEmptyListFlow(private val liveData: i0_2<List<*>>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Collects the B member of liveData and turns each list into a non-empty flag.
        liveData.B.collect(NonEmptyListCollector(collector))
    }
}

package cashier

import kotlinx.coroutines.flow.FlowCollector

// Forwards the first element of each emitted list downstream
class FirstItemFlowCollector<T>(
    private val collector: FlowCollector<T>,
) : FlowCollector<List<T>> {
    override suspend fun emit(value: List<T>) {
        // first() throws NoSuchElementException when an empty list is emitted.
        collector.emit(value.first())
    }
}

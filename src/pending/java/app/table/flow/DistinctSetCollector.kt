package app.table.flow

import kotlinx.coroutines.flow.FlowCollector

class DistinctSetCollector(
    val downstream: FlowCollector<Set<Any?>>
) : FlowCollector<List<*>> {
    /**
     * Duplicates across items collapse, so downstream receives each distinct element once.
     */
    override suspend fun emit(value: List<*>) {
        // Keep the matching items, expand each into its elements and collect them into a set
        val set = value.asSequence()
            .filter(SetItemFilter)
            .flatMap(SetItemExpander)
            .toSet()

        downstream.emit(set)
    }
}

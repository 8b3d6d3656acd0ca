package app.lobby2

import kotlinx.coroutines.flow.FlowCollector

/**
 * At index 0 the first value wins unless null; later ones use the number truncated by toInt, e.g.
 * 2.9 becomes 2.
 */
internal class PairIntMapper(private val collector: FlowCollector<Int>) : FlowCollector<IndexedValue<Pair<Int?, Number>>> {
    // The first value of the pair is only used for the very first emission.
    override suspend fun emit(value: IndexedValue<Pair<Int?, Number>>) = collector.emit(value.value.first.takeIf { value.index == 0 } ?: value.value.second.toInt())
}

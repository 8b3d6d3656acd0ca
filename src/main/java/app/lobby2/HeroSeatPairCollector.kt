package app.lobby2

import kotlinx.coroutines.flow.FlowCollector

// Emits the second value, paired with whether only the second value is present
class HeroSeatPairCollector(
    private val downstream: FlowCollector<Pair<Int?, Boolean>>
) : FlowCollector<Pair<Int?, Int?>> {

    override suspend fun emit(value: Pair<Int?, Int?>) {
        // The flag is true only when first is null and second is not; for (null, 3) this emits (3,
        // true), for (2, 3) it emits (3, false).
        downstream.emit(Pair(value.second, value.first == null && value.second != null))
    }
}

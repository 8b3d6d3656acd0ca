package app.lobby2

import app.userrelations.ColorTag as SeatInfo
import kotlinx.coroutines.flow.FlowCollector

// Maps the first SeatInfo in the list to its user id, or null if there is none
class ColorTagCollector(
        private val upstream: FlowCollector<String?>) : FlowCollector<List<*>> {

    override suspend fun emit(value: List<*>) {
        // Items that are not SeatInfo are skipped; an empty or SeatInfo-free list emits null.
        upstream.emit(value.filterIsInstance<SeatInfo>().firstOrNull()?.userId)
    }
}

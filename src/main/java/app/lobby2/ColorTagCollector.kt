package app.lobby2

import app.userrelations.ColorTag
import kotlinx.coroutines.flow.FlowCollector

// Maps the first ColorTag in the list to its user id, or null if there is none
class ColorTagCollector(
        private val upstream: FlowCollector<String?>) : FlowCollector<List<*>> {

    override suspend fun emit(value: List<*>) {
        // Items that are not ColorTag are skipped; an empty or ColorTag-free list emits null.
        upstream.emit(value.filterIsInstance<ColorTag>().firstOrNull()?.userId)
    }
}

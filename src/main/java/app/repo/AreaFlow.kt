/*
 * Narrows a stream of area lists to the one area whose clubId equals areaId; collecting wraps the
 * downstream collector in AreaCollector, which forwards each match.
 */
package app.repo

import app.lobby2.Area
import app.table.flow.SwitchingFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AreaFlow(
    private val source: SwitchingFlow,
    private val areaId: String,
) : Flow<Area?> {
    override suspend fun collect(collector: FlowCollector<Area?>) {
        source.collect(AreaCollector(collector, areaId))
    }

    class AreaCollector(
        private val upstream: FlowCollector<Area?>,
        private val areaId: String
    ) : FlowCollector<List<Area>> {
        override suspend fun emit(value: List<Area>) {
            // Emits null when no area matches, so downstream also sees the area disappear.
            val result = value.firstOrNull { item ->
                item.clubId == areaId
            }
            upstream.emit(result)
        }
    }
}

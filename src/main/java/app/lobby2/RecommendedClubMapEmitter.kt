/*
 * Maps each area type to whether it is the recommended public club area; null maps to false.
 */
package app.lobby2

import io.brivalia.client.ui.main.AreaType
import kotlinx.coroutines.flow.FlowCollector

class RecommendedClubMapEmitter(private val downstream: FlowCollector<Boolean>) : FlowCollector<AreaType?> {
    override suspend fun emit(value: AreaType?) {
        downstream.emit(value == AreaType.RECOMMENDED_PUBLIC_CLUB)
    }
}

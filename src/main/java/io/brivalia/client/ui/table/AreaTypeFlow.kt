/*
 * Maps each club item from the source flow to an AreaType by its club id, emitting one value per
 * upstream item.
 */
package io.brivalia.client.ui.table

import app.clubs2.ClubInfo
import app.lobby2.MappedBetFlow
import io.brivalia.client.ui.main.AreaType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AreaTypeFlow(private val source: MappedBetFlow) : Flow<AreaType> {
    override suspend fun collect(collector: FlowCollector<AreaType>) {
        source.collect { clubInfo ->
            val clubId = (clubInfo as ClubInfo).clubId
            // Only these two ids get their own area; every other id yields OTHER.
            val areaType = when (clubId) {
                "669161" -> AreaType.RECOMMENDED_PUBLIC_CLUB
                "755575" -> AreaType.GREAT_POKER_PUBLIC_CLUB
                else -> AreaType.OTHER
            }
            collector.emit(areaType)
        }
    }
}

package io.brivalia.client.ui.table.tableshost

import io.brivalia.client.ui.main.AreaType
import kotlinx.coroutines.flow.FlowCollector

// Maps a club id to the area type it belongs to.
class AreaTypeMapper(
    private val collector: FlowCollector<AreaType>
) : FlowCollector<String?> {

    /**
     * Only exact string matches count; null and any other id map to OTHER.
     */
    override suspend fun emit(value: String?) {
        val areaType =
            when (value) {
                "669161" -> AreaType.RECOMMENDED_PUBLIC_CLUB
                "755575" -> AreaType.GREAT_POKER_PUBLIC_CLUB
                else -> AreaType.OTHER
            }

        collector.emit(areaType)
    }
}

package app.repo

import app.clubs2.ClubInfo
import app.lobby2.Area
import app.lobby2.toClubInfo
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each club list to an area list; an empty club list still yields one area, the global one.
 */
class AreaListMapper(private val downstream: FlowCollector<List<Area>>) :
    FlowCollector<List<ClubInfo>> {
    override suspend fun emit(value: List<ClubInfo>) {
        // Every club becomes an area; the global area is always appended last
        val areas: List<Area> = value.map { it.toClubInfo() } + Area.globalArea
        downstream.emit(areas)
    }
}

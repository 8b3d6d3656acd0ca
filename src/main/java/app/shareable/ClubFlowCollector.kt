/*
 * For each club list, emits the first entry whose clubId matches, or null when none does, as with
 * an empty list.
 */
package app.shareable

import app.clubs2.ClubInfo
import kotlinx.coroutines.flow.FlowCollector

class ClubFlowCollector(private val collector: FlowCollector<ClubInfo?>, private val clubId: String) : FlowCollector<List<ClubInfo>> {
    override suspend fun emit(value: List<ClubInfo>) {
        collector.emit(value.firstOrNull { it.clubId == clubId })
    }
}

/*
 * Picks one member's activity out of each emitted stats list by comparing playerId with the given
 * id.
 */
package app.repo

import app.clubs2.MemberActivity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MemberStatFlow(private val source: Flow<List<MemberActivity>?>, private val memberId: String) : Flow<MemberActivity> {
    override suspend fun collect(collector: FlowCollector<MemberActivity>) {
        source.collect(object : FlowCollector<List<MemberActivity>?> {
            override suspend fun emit(stats: List<MemberActivity>?) {
                val found = stats?.firstOrNull { it.playerId == memberId }
                // A null list, or a list without that member, emits nothing, so collectors only
                // receive matches.
                if (found != null) collector.emit(found)
            }
        })
    }
}

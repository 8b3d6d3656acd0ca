/*
 * Re-emits each stats page from the source flow as its member count, so a null page still produces
 * a value.
 */
package dashboard

import app.clubs2.ClubStatsPage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MemberCountFlow(private val source: Flow<ClubStatsPage?>) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        source.collect(MemberCountCollector(collector))
    }

    class MemberCountCollector(private val collector: FlowCollector<Int>) : FlowCollector<ClubStatsPage?> {
        override suspend fun emit(value: ClubStatsPage?) {
            // A null page becomes 0, so every upstream emission yields exactly one downstream
            // count.
            val memberCount = (value?.let { page -> page.memberCount } ?: 0)
            collector.emit(memberCount)
        }
    }
}

package app.repo

import app.clubs2.MemberActivity
import kotlinx.coroutines.flow.FlowCollector

internal class ClubMemberStatsCollector constructor(
    private val upstream: FlowCollector<MemberActivity?>
) : FlowCollector<List<MemberActivity>?> {
    override suspend fun emit(value: List<MemberActivity>?) {
        // A null list yields null; an empty non-null list also yields null.
        upstream.emit(value?.firstOrNull())
    }
}

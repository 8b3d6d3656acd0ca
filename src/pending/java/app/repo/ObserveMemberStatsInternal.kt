/*
 * Streams activity stats for a club's current members. Each club emission supplies member ids,
 * which drive a stats request with the fixed timespan and role options, and the results are
 * filtered to those ids.
 */
package app.repo

import app.clubs2.MemberActivity
import app.clubs2.RoleState
import app.clubs2.Timespan
import app.shareable.MembersStatsArg
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

class ObserveMemberStatsInternal(val repo: MelvarioRepo, private val clubId: String, private val statOptions: RoleState, private val statFilter: Timespan) {
    fun observe(): kotlinx.coroutines.flow.Flow<List<MemberActivity>?> {
        return repo.clubLookup.observeClub(clubId).flatMapLatest { club ->
            val memberIds = club?.memberIds ?: emptyList()
            repo.clubLookup.membersStatsLazy.observe(
                MembersStatsArg(
                    clubId = clubId,
                    playerIds = memberIds,
                    stat = statFilter,
                    statOptions = statOptions
                )
            ).map { stats ->
                // Keep only the stats of the club's current members
                stats?.filter { memberIds.contains(it.memberId) }
            }
        }
    }
}

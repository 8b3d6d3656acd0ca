/*
 * Builds a club's member list for one timespan and role by joining each member's profile with
 * their activity stats. Each club emission restarts the work through flatMapLatest, dropping the
 * previous inner flows and observing both sources for the current member ids; a null club means no
 * ids. The two flows are combined, so the list is rebuilt whenever either emits.
 */
package app.repo

import app.clubs2.Timespan
import app.clubs2.RoleState
import app.clubs2.MemberActivity
import app.melvario.ui.MembersItem
import app.userinfo.User
import app.shareable.MembersStatsArg
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.datetime.Clock
import kotlin.time.Duration.Companion.days

class StatsWithNewApiLambda(
    private val repo: MelvarioRepo,
    private val clubId: String,
    private val timespan: Timespan,
    private val role: RoleState,
) {

    suspend operator fun invoke(): Flow<List<MembersItem>> {
        // Nothing is emitted until the club flow and then both inner flows have each emitted once,
        // since combine waits for every source.
        return repo.clubLookup.observeClub(clubId)
            .flatMapLatest { club ->
                val memberIds = club?.members ?: emptyList()
                // activity stats of the members for the selected period
                val activitiesFlow: Flow<List<MemberActivity>?> =
                    repo.clubLookup.membersStats.observe(MembersStatsArg(
                        clubId,
                        memberIds,
                        timespan,
                        role,
                    ))

                // profiles of the same members
                val usersFlow: Flow<List<User>> = repo.clubSource.stats(memberIds)

                // merge them
                combine(activitiesFlow, usersFlow) { activities, users ->
                    mergeMembers(activities ?: emptyList(), users)
                }
            }
    }

    /**
     * Yields one item per profile, in profile order; activity is matched where playerId equals
     * userId, first match winning, and absent activity gives zeros and empty ids.
     */
    private fun mergeMembers(
        activities: List<MemberActivity>,
        users: List<User>,
    ): List<MembersItem> = users.map { user ->
            val activity = activities.firstOrNull { it.playerId == user.userId }
            // members without a known last visit, or seen within the last day, count as new
            val isNew = activity?.lastSeenMs?.let {
                // Example: last seen an hour ago is 3,600,000 ms, within the 86,400,000 ms day, so
                // new; two days ago is not.
                Clock.System.now().toEpochMilliseconds() - it <= 1.days.inWholeMilliseconds
            } ?: true
            MembersItem(
                userId = user.userId,
                displayName = user.displayName,
                displayId = user.displayId,
                avatar = user.avatar ?: "",
                isOnline = user.isOnline ?: false,
                isNew = isNew,
                playerId = activity?.playerId ?: "",
                clubId = activity?.clubId ?: "",
                rating = user.rating,
                handsPlayed = activity?.handsPlayed ?: 0L,
                winningsCount = activity?.winningsCount ?: 0,
                totalRake = activity?.totalRake ?: 0L,
                totalPlayTimeMs = activity?.totalPlayTimeMs ?: 0L,
                chipsRefunded = activity?.chipsRefunded ?: 0L,
                chipsSentOut = activity?.chipsSentOut ?: 0L,
                profitAmount = activity?.profitAmount ?: 0L,
                bonusAmount = activity?.bonusAmount ?: 0L,
                feeAmount = activity?.feeAmount ?: 0L,
            )
        }
}

package app.repo

import app.followinfo.FollowInfoFlowFilter
import app.userrelations.UserRelationParticipant
import io.brivalia.client.repo.RelationType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/**
 * The follow list's source (the view model calls it): the users [userId] follows, or
 * its followers, as the relations service lists them, the list items kept by [FollowInfoFlowFilter].
 */
@Suppress("UNCHECKED_CAST")
internal fun FollowInfoFlowFunction(type: RelationType, repo: UserRelationsRepo, userId: String, context: Any?): suspend () -> Flow<List<UserRelationParticipant>> = {
    flow { repo.userRelationsService.observeFollowList(userId, type == RelationType.USER_FOLLOWS).collect(FollowInfoFlowFilter(this as FlowCollector<Any?>)) }
}
